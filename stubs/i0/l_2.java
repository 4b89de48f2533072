package i0;

import android.view.accessibility.AccessibilityNodeInfo;

/** Stand-in for the compat collection item info. */
public final class l_2 {
    public final AccessibilityNodeInfo.CollectionItemInfo a;

    public l_2(AccessibilityNodeInfo.CollectionItemInfo info) {
        this.a = info;
    }

    public static l_2 a(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean selected) {
        return new l_2(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
    }
}
