package com.google.android.gms.internal.measurement;

/** Stand-in for the analytics SDK's client: f runs a task. */
public final class d1_2 {
    public void f(p1_2 task) {
        task.run();
    }
}
