package w2;

/** Stand-in for the ads SDK's interstitial remote: D3 registers the content callback. */
public final class j0_2 {
    public s_2 a;

    public void D3(s_2 callback) {
        this.a = callback;
    }
}
