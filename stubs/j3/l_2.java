package j3;

/** Stand-in for the ads SDK's ad error. */
public final class l_2 {
}
