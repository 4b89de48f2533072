package y4;

/** Stand-in for the shape appearance model: its four corners e, f, g, h. */
public final class j_2 {
    public final h_2 e;
    public final h_2 f;
    public final h_2 g;
    public final h_2 h;

    public j_2() {
        e = f = g = h = new h_2(0f);
    }

    public j_2(e2.h_2 builder) {
        this.e = builder.e;
        this.f = builder.f;
        this.g = builder.g;
        this.h = builder.h;
    }
}
