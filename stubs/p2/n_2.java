package p2;

import com.google.android.gms.internal.ads.ni0;

/** Stand-in for the ads SDK's reward listener. */
public interface n_2 {
    void g(ni0 reward);
}
