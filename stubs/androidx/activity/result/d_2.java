package androidx.activity.result;

import androidx.lifecycle.r0_2;

import java.util.Map;

/** Stand-in for the view model provider over an owner's store and a factory. */
public final class d_2 {
    public final r0_2 a;
    public final t0.c_2 b;

    public d_2(r0_2 owner, t0.c_2 factory) {
        this.a = owner;
        this.b = factory;
    }

    /** Returns the view model stored under the key, creating and storing it the first time. */
    public Object m(Class<?> modelClass, String key) {
        Map<String, Object> store = a.a();
        Object model = store.get(key);
        if (!modelClass.isInstance(model)) {
            model = b.a(modelClass);
            // Replacing does not clear the old model, as ViewModelStore.put would.
            store.put(key, model);
        }
        return model;
    }
}
