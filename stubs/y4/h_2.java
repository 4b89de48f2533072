package y4;

/** Stand-in for a relative corner size (a fraction of the shape's size). */
public final class h_2 {
    public final float a;

    public h_2(float fraction) {
        this.a = fraction;
    }
}
