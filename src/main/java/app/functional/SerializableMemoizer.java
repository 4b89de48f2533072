/*
 * Serializable memoizing supplier that keeps its delegate after the first call. The delegate is a
 * serialized field, so it must be serializable itself for this object to serialize.
 */
package app.functional;

import java.io.Serializable;

public final class SerializableMemoizer<T> implements Supplier<T>, Serializable {

  public final Supplier<T> delegate;
  /**
   * Transient, so a deserialized copy starts uninitialized and calls the delegate again on its
   * first get.
   */
  public transient volatile boolean initialized;
  public transient T value;

  public SerializableMemoizer(Supplier<T> delegate) {
    this.delegate = delegate;
  }

  @Override
  public T get() 
  {
    // Double-checked locking: the delegate is asked only once
    if (!initialized) {
      synchronized (this) {
        if (!initialized) 
        {
          T t = value = delegate.get();
          initialized = true;
          return t;
        }
      }
    }
    return value;
  }

  @Override
  public String toString() 
  {
    // Shows the cached value once initialized, and the delegate before that.
    Object _temp = initialized ? "<supplier that returned " + value + ">" : delegate;
    
    String sb = "Suppliers.memoize(" +
      _temp +
      ")";
    
    return sb;
  }
}
