package androidx.lifecycle;

/** Stand-in for the saved-state handles view model. */
public class m0_2 {
}
