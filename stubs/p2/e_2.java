package p2;

/** Stand-in for the ads SDK's ad request, built from its builder. */
public final class e_2 {
    public final e3.e_2 a;

    public e_2(e3.e_2 builder) {
        this.a = builder;
    }
}
