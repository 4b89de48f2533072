/*
 * Immutable value of four ints that round-trips through a Parcel: the constructor reads r, s, t
 * and q in the order writeToParcel writes them, and equals and hashCode use all four.
 */
package com.google.android.material.timepicker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class h_2 implements Parcelable {

  public static final Parcelable.Creator<h_2> CREATOR = new e4.j_2(5);
  public final int r;
  public final int s;
  public final int t;
  public final int q;

  /**
   * The read order must match writeToParcel exactly; swapping two reads would put each value in
   * the other's field.
   */
  public h_2(Parcel in) {
    this.r = in.readInt();
    this.s = in.readInt();
    this.t = in.readInt();
    this.q = in.readInt();
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof h_2)) {
      return false;
    }

    h_2 other = (h_2) o;

    return this.r == other.r
        && this.s == other.s
        && this.q == other.q
        && this.t == other.t;
  }

  @Override
  public final int hashCode() {
    // Hashes the same four fields that equals compares, so equal instances hash alike.
    return Arrays.hashCode(new Object[] {q, r, s, t});
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(r);
    dest.writeInt(s);
    dest.writeInt(t);
    dest.writeInt(q);
  }
}
