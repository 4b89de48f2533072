package p2;

/** Stand-in for the ads SDK's load error. */
public final class k_2 {
}
