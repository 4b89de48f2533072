package p2;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the ads SDK's banner view: keeps its unit id, size and last request; shows nothing. */
public class h_2 extends FrameLayout {
    public String unitId;
    public f_2 size;
    public e_2 request;

    public h_2(Context context) {
        super(context);
    }

    /**
     * Repeat sets overwrite; AdView throws on a second set.
     */
    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdSize(f_2 size) {
        this.size = size;
    }

    /** Loads an ad for the request. */
    public void a(e_2 request) {
        this.request = request;
    }
}
