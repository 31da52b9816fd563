package android.support.v4.media;

import com.library.zomato.jumbo2.tables.TrackingEventTable;
import com.zomato.android.zcommons.aerobar.AeroBarManager;

import java.util.HashMap;

/**
 * The app's short-named checks: {@link #v} reads a flag that must be there, failing with the
 * expression that gave none, or whether a manager shows the carts of several restaurants at once;
 * {@link #g} starts a tracking row once both of its values are there; {@link #l} puts a message
 * before a value; {@link #u} puts two layout ids into a tag map under their tags.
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

    public static boolean v(AeroBarManager manager, String expression) {
        return manager.isMultiCartAeroBarEnabled();
    }

    public static TrackingEventTable.Builder g(Object first, String firstName, Object second, String secondName) {
        if (first == null) {
            throw new NullPointerException(firstName + " must not be null");
        }
        if (second == null) {
            throw new NullPointerException(secondName + " must not be null");
        }
        return TrackingEventTable.builder();
    }

    public static String l(Object value, String message) {
        return message + value;
    }

    public static void u(int firstId, HashMap<String, Integer> map, String firstTag, int secondId, String secondTag) {
        map.put(firstTag, firstId);
        map.put(secondTag, secondId);
    }
}
