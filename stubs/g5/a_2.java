package g5;

/** Stand-in for the ads SDK's full-screen content callback (FullScreenCloseCallback's base). */
public abstract class a_2 {
    /** The ad was shown. */
    public abstract void u();

    /** The ad failed to show. */
    public abstract void v(j3.l_2 adError);

    /** The ad was dismissed. */
    public abstract void w();
}
