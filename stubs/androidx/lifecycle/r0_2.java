package androidx.lifecycle;

import java.util.Map;

/** Stand-in for a view model store owner: a() is its store, view models by key. */
public interface r0_2 {
    /**
     * A plain map here, not a ViewModelStore.
     */
    Map<String, Object> a();
}
