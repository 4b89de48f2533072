/*
 * Runnable that calls l() on its g_2 when run; g_2 posts it as G.
 */
package com.google.android.material.timepicker;

public final class f_2 implements Runnable {
  public final g_2 q;

  public f_2(g_2 radialViewGroup) {
    this.q = radialViewGroup;
  }

  @Override
  public final void run() {
    q.l();
  }
}
