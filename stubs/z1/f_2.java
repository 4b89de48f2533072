package z1;

import java.util.ArrayList;

/** Stand-in for the initializer factory builder: r collects the initializers. */
public final class f_2 {
    public final ArrayList<Object> r = new ArrayList<>();

    public f_2(int kind) {
    }
}
