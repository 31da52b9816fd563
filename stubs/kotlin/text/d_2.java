package kotlin.text;

/**
 * Stand-in for a short-named class of the Kotlin standard library's string helpers (the served
 * library has no such name): {@link #s} gives the first characters of a text, trimmed, and
 * {@link #w} compares two texts, {@link #c0} drops a text's surrounding blanks (trim).
 */
public final class d_2 {
    private d_2() {
    }

    /** The first {@code count} characters of {@code text} (all of a shorter one), without surrounding blanks. */
    public static String s(int count, String text) {
        return text.substring(0, Math.min(count, text.length())).trim();
    }

    /** Whether {@code a} and {@code b} are the same text (two nulls are), with case ignored when asked. */
    public static boolean w(String a, String b, boolean ignoreCase) {
        if (a == null || b == null) return a == b;
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    public static String c0(String text) {
        return text.trim();
    }
}
