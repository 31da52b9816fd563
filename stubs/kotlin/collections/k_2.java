package kotlin.collections;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Kotlin standard library's short-named collection helpers that the app calls:
 * [u0] copies a collection into a new read-only list (the standard library's toList); [E] gives
 * the item at an index, or null past the end (getOrNull); [A] the first item or null; [l] a new
 * mutable list of one item (arrayListOf); [q] whether a collection holds an item (contains).
 */
public final class k_2 {
    private k_2() {
    }

    public static <T> List<T> u0(Iterable<? extends T> items) {
        List<T> copy = new ArrayList<>();
        for (T item : items) {
            copy.add(item);
        }
        return java.util.Collections.unmodifiableList(copy);
    }

    public static <T> ArrayList<T> l(T item) {
        ArrayList<T> list = new ArrayList<>();
        list.add(item);
        return list;
    }

    public static <T> T A(List<? extends T> items) {
        return items.isEmpty() ? null : items.get(0);
    }

    public static <T> T E(int index, List<? extends T> items) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public static <T> boolean q(T item, Iterable<? extends T> items) {
        for (T each : items) {
            if (java.util.Objects.equals(each, item)) return true;
        }
        return false;
    }
}
