/*
 * One-method value source that the app.functional suppliers implement and wrap.
 */
package app.functional;

/** Supplies a value of type T. */
public interface Supplier<T> {
  T get();
}
