/*
 * Supplier that always returns the one value given to its constructor, with equality and hash
 * based on that value; null is allowed.
 */
package app.functional;

import java.io.Serializable;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class InstanceSupplier<T> implements Supplier<T>, Serializable {
  public final T instance;

  public InstanceSupplier(T instance) {
    this.instance = instance;
  }

  @Override
  public T get() {
    return instance;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof InstanceSupplier) {
      InstanceSupplier<?> that = (InstanceSupplier<?>) obj;
      // areEqual compares null-safely, so two suppliers of null are equal.
      return Intrinsics.areEqual(this.instance, that.instance);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // This equals 31 plus the value's hash, or 31 for null.
    return Arrays.hashCode(new Object[] {instance});
  }

  @Override
  public String toString() {
    return "Suppliers.ofInstance(" + instance + ")";
  }
}
