package f3;

/** Stand-in for the ads SDK's load callback: l on failure, m with the loaded ad. */
public abstract class b_2 {
    public abstract void l(p2.k_2 loadError);

    public abstract void m(Object ad);
}
