/*
 * Abstract holder of a value; callers check isPresent() before get().
 */
package app.functional;

/** A value that may be absent; get() returns it when isPresent(). */
public abstract class Optional {
  public abstract Object get();

  public abstract boolean isPresent();
}
