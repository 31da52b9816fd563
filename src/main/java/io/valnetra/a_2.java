/*
 * Exposes one c_2 instance and one androidx.core.math.a_2 instance as shared constants.
 */
package io.valnetra;

public final class a_2 {
    public static final c_2 utils = new c_2();

    public static final androidx.core.math.a_2 mathUtils = new androidx.core.math.a_2();
}
