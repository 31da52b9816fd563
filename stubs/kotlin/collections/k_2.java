package kotlin.collections;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Kotlin standard library's short-named collection helpers that the app calls:
 * [u0] copies a collection into a new read-only list (the standard library's toList).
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
}
