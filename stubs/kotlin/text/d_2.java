package kotlin.text;

/**
 * Stand-in for a short-named class of the Kotlin standard library's string helpers (the served
 * library has no such name): {@link #s} gives the first characters of a text, trimmed.
 */
public final class d_2 {
    private d_2() {
    }

    /** The first {@code count} characters of {@code text} (all of a shorter one), without surrounding blanks. */
    public static String s(int count, String text) {
        return text.substring(0, Math.min(count, text.length())).trim();
    }
}
