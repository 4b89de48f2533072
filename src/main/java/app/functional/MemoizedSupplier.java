/*
 * Supplier that calls its delegate on the first get only and returns the cached result after that,
 * dropping the delegate once it has been used.
 */
package app.functional;

import java.util.Objects;

public final class MemoizedSupplier<T> implements Supplier<T> {
  public volatile Supplier<T> delegate;
  public volatile boolean initialized;
  public T value;

  public MemoizedSupplier(Supplier<T> delegate) {
    this.delegate = delegate;
  }

  @Override
  public T get() 
  {
    if (!initialized) {
      synchronized (this) {
        if (!initialized) {
          // If the delegate throws, initialized stays false and the next get tries again.
          T t = Objects.requireNonNull(delegate).get();
          value = t;
          // The volatile write comes after value is set, so a thread that sees true also sees the
          // cached value.
          initialized = true;
          // The delegate is no longer needed once the value is cached
          delegate = null;
          return t;
        }
      }
    }
    return value;
  }

  @Override
  public String toString() {
    Object delegate = this.delegate;
    
    // Shows the delegate before the first get and the cached value after it.
    Object output = delegate == null ? ("<supplier that returned " + this.value + ">") : delegate;
    
    return "Suppliers.memoize(" + output + ")";
  }
}
