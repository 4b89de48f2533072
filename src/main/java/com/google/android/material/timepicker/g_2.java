/*
 * Base ConstraintLayout that inflates its radial layout, gives itself a white shape background,
 * and reads H from the style with 0 as the default. Every added or removed child reposts the
 * shared runnable G, so several changes before the handler runs end in one later l() call. When
 * inflation finishes, l() runs directly. Subclasses supply l().
 */
package com.google.android.material.timepicker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixritro.mathbraingame.R;

import h0.e0_2;
import h0.f0_2;

/**
 * Utility class that groups together views that appear radial to the center.
 */
public abstract class g_2 extends ConstraintLayout {
  public final f_2 G;
  public y4.g_2 I;
  public int H;

  public g_2(Context context, AttributeSet attrs) {
    super(context, attrs, R.attr.materialClockStyle);
    LayoutInflater.from(context).inflate(R.layout.material_radial_view_group, this);

    I = new y4.g_2();
    y4.h_2 topRightCorner = new y4.h_2(0.5f);
    y4.j_2 shapeAppearanceModel = I.q.a;
    // The builder starts from the current shape model; e, f, g and h all get the same y4.h_2(0.5f)
    // before the model is rebuilt and applied.
    e2.h_2 builder = new e2.h_2(shapeAppearanceModel);
    builder.e = topRightCorner;
    builder.f = topRightCorner;
    builder.g = topRightCorner;
    builder.h = topRightCorner;
    I.setShapeAppearanceModel(new y4.j_2(builder));
    I.j(ColorStateList.valueOf(Color.WHITE));

    e0_2.q(this, I);

    TypedArray attributes =
        context.obtainStyledAttributes(attrs, h4.a_2.t, R.attr.materialClockStyle, 0);
    // Picks a default radius for the selector if none are defined in the style
    H = attributes.getDimensionPixelSize(0, 0);
    G = new f_2(this);
    attributes.recycle();
  }

  /** Updates the layout of this ViewGroup to display the views within it radially. */
  public abstract void l();

  @Override
  public final void addView(View child, int index, ViewGroup.LayoutParams params) {
    super.addView(child, index, params);
    // A child without an id receives one from f0_2.a() before any layout pass.
    if (child.getId() == View.NO_ID) {
      child.setId(f0_2.a());
    }

    // Removing before posting keeps at most one G pending, so adding five children in one frame
    // leads to one l() call; with no handler, nothing is queued.
    Handler handler = getHandler();
    if (handler != null) {
      handler.removeCallbacks(G);
      handler.post(G);
    }
  }

  @Override
  public final void onViewRemoved(View child) {
    super.onViewRemoved(child);

    Handler handler = getHandler();
    if (handler != null) {
      handler.removeCallbacks(G);
      handler.post(G);
    }
  }

  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();
    // Children from inflation are laid out at once here, without waiting for a posted G.
    l();
  }

  @Override
  public final void setBackgroundColor(int backgroundColor) {
    I.j(ColorStateList.valueOf(backgroundColor));
  }
}
