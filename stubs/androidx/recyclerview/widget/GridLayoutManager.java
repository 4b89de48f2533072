package androidx.recyclerview.widget;

/** Stand-in for the grid layout manager: five columns. */
public class GridLayoutManager {
    public final int columns = 5;
}
