package i0;

import android.view.accessibility.AccessibilityNodeInfo;

/** Stand-in for the compat node info wrapper: a is the platform node info. */
public final class m_2 {
    public final AccessibilityNodeInfo a;

    public m_2(AccessibilityNodeInfo info) {
        this.a = info;
    }

    /** Sets the collection item info. */
    public void i(l_2 item) {
        // Null throws here, unlike the compat wrapper.
        a.setCollectionItemInfo(item.a);
    }

    /** Adds an action. */
    public void b(f_2 action) {
        a.addAction(action.a);
    }
}
