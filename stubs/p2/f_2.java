package p2;

/** Stand-in for the ads SDK's ad size: width and height in dp, d marks an adaptive size. */
public final class f_2 {
    /** The invalid size, used when no size can be computed. */
    public static final f_2 k = new f_2(0, 0);

    public final int a;
    public final int b;
    public boolean d;

    public f_2(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
