package w2;

/** Stand-in for the ads SDK's wrapper around a full-screen content callback. */
public final class s_2 {
    public final g5.a_2 a;

    public s_2(g5.a_2 callback) {
        this.a = callback;
    }
}
