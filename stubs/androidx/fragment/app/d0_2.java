package androidx.fragment.app;

/** Stand-in for a back-press callback: a tells whether it is enabled, b() handles a back press. */
public abstract class d0_2 {
    /**
     * Setting a notifies nothing, unlike isEnabled.
     */
    public boolean a;

    public d0_2(boolean enabled) {
        this.a = enabled;
    }

    public abstract void b();

    /** Handles a cancelled back gesture; does nothing unless overridden. */
    public void c() {
    }
}
