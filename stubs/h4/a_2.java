package h4;

import com.ixritro.mathbraingame.R;

/** Stand-in for the material styleables: t is the radial view group's (its selector radius). */
public final class a_2 {
    public static final int[] t = {R.attr.materialCircleRadius};
}
