package e3;

/** Stand-in for the ads SDK's ad request builder. */
public final class e_2 {
    public final int a;

    public e_2(int kind) {
        this.a = kind;
    }
}
