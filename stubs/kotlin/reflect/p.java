package kotlin.reflect;

/**
 * Stand-in for a short-named argument check the app's code calls under the Kotlin standard
 * library's reflect package (the served library has no such name): {@link #l} throws
 * IllegalArgumentException when its condition is false.
 */
public final class p {
    private p() {
    }

    public static void l(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
