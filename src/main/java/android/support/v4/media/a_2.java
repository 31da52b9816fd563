package android.support.v4.media;

/**
 * The app's short-named checks: {@link #v} reads a flag that must be there, failing with the
 * expression that gave none.
 */
public final class a_2 {
    private a_2() {
    }

    public static boolean v(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
        return (Boolean) value;
    }
}
