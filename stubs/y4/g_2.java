package y4;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;

/** Stand-in for the material shape drawable: q.a is its shape model, j() sets its fill colour. */
public class g_2 extends GradientDrawable {
    public final State q = new State();

    public void setShapeAppearanceModel(j_2 model) {
        // Storing a model does not change how this draws.
        q.a = model;
    }

    public void j(ColorStateList fillColor) {
        setColor(fillColor);
    }

    /** The drawable's state: a is the shape model. */
    public static final class State {
        public j_2 a = new j_2();
    }
}
