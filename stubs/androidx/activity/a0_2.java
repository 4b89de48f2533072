package androidx.activity;

import androidx.fragment.app.d0_2;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.ListIterator;

/**
 * Stand-in for the back-press dispatcher: b holds the callbacks in the order they were added, c
 * the callback whose back gesture is in progress. b() hands a back press to the last enabled one.
 */
public class a0_2 {
    public final Callbacks b = new Callbacks();
    public d0_2 c;

    public void b() {
        d0_2 enabled = null;
        ListIterator<d0_2> iterator = b.listIterator(b.s);
        while (iterator.hasPrevious()) {
            d0_2 previous = iterator.previous();
            if (previous.a) {
                enabled = previous;
                break;
            }
        }
        c = null;
        // With no enabled callback nothing runs here; the real dispatcher then runs its fallback
        // action instead.
        if (enabled != null) {
            enabled.b();
        }
    }

    /** Stand-in for Kotlin's ArrayDeque: s is its size. */
    public static final class Callbacks extends AbstractList<d0_2> {
        private final ArrayList<d0_2> items = new ArrayList<>();
        public int s;

        @Override
        public d0_2 get(int index) {
            return items.get(index);
        }

        @Override
        public int size() {
            return s;
        }

        @Override
        public void add(int index, d0_2 callback) {
            items.add(index, callback);
            s = items.size();
            modCount++;
        }

        @Override
        public d0_2 remove(int index) {
            d0_2 removed = items.remove(index);
            s = items.size();
            modCount++;
            return removed;
        }
    }
}
