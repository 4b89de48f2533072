package e4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.timepicker.h_2;

/** Stand-in for the material library's shared Parcelable.Creator; kind 5 makes timepicker h_2. */
@SuppressWarnings("rawtypes")
public final class j_2 implements Parcelable.Creator {
    public final int a;

    public j_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (a != 5) {
            throw new IllegalArgumentException("Unknown kind " + a);
        }
        return new h_2(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new h_2[size];
    }
}
