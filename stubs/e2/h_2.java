package e2;

import y4.j_2;

/** Stand-in for the shape appearance model builder, starting from a model's corners. */
public final class h_2 {
    public y4.h_2 e;
    public y4.h_2 f;
    public y4.h_2 g;
    public y4.h_2 h;

    public h_2(j_2 model) {
        // Copies corner sizes only, not treatments or edges.
        this.e = model.e;
        this.f = model.f;
        this.g = model.g;
        this.h = model.h;
    }
}
