package h0;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import i0.m_2;

/**
 * Stand-in for the compat accessibility delegate: a is the platform's default delegate, b the
 * bridge that a view is given, which routes node info to d() and actions to g().
 */
public class c_2 {
    public final View.AccessibilityDelegate a = new View.AccessibilityDelegate();
    /**
     * Only node info and actions are bridged; the compat bridge also forwards events and node
     * providers.
     */
    public final View.AccessibilityDelegate b = new View.AccessibilityDelegate() {
        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            d(host, new m_2(info));
        }

        @Override
        public boolean performAccessibilityAction(View host, int action, Bundle args) {
            return g(host, action, args);
        }
    };

    public void d(View host, m_2 info) {
        a.onInitializeAccessibilityNodeInfo(host, info.a);
    }

    public boolean g(View host, int action, Bundle args) {
        return a.performAccessibilityAction(host, action, args);
    }
}
