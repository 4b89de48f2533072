package i0;

import android.view.accessibility.AccessibilityNodeInfo;

/** Stand-in for the compat accessibility action: e is the click action. */
public final class f_2 {
    public static final f_2 e = new f_2(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);

    public final AccessibilityNodeInfo.AccessibilityAction a;

    public f_2(AccessibilityNodeInfo.AccessibilityAction action) {
        this.a = action;
    }
}
