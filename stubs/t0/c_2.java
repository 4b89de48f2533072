package t0;

/** Stand-in for the initializer view model factory. */
public final class c_2 {
    public final e_2[] a;

    public c_2(e_2... initializers) {
        this.a = initializers;
    }

    /** Creates a view model of the class through the initializer registered for it. */
    public Object a(Class<?> modelClass) {
        for (e_2 initializer : a) {
            if (initializer.a == modelClass) {
                try {
                    // Runs no initializer code; builds the model by its no-argument constructor.
                    return modelClass.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create " + modelClass, e);
                }
            }
        }
        throw new IllegalArgumentException("No initializer for " + modelClass.getName());
    }
}
