package com.google.android.gms.internal.clearcut;

/** Stand-in for Play services clearcut's protobuf writer (not served): {@link #T} is the size of a field's tag. */
public final class zzbn {
    private zzbn() {
    }

    public static int T(int fieldNumber) {
        int tag = fieldNumber << 3;
        int size = 1;
        while ((tag & ~0x7F) != 0) {
            tag >>>= 7;
            size++;
        }
        return size;
    }
}
