package com.google.android.gms.measurement.internal;

/** Stand-in for Play services measurement's short-named settings flag: a name and a default. */
public final class t {
    public static final t O = new t("O", Boolean.FALSE);

    public final String name;
    public final Object defaultValue;

    public t(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
