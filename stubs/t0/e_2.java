package t0;

/** Stand-in for a view model initializer: it makes instances of class a. */
public final class e_2 {
    public final Class<?> a;

    public e_2(Class<?> modelClass) {
        this.a = modelClass;
    }
}
