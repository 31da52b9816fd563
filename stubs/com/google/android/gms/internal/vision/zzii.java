package com.google.android.gms.internal.vision;

/**
 * Stand-in for the vision library's short-named protobuf output stream (play-services-vision is
 * not in the build): {@link #K} is the size in bytes of an int written as an unsigned varint.
 */
public final class zzii {
    private zzii() {
    }

    public static int K(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }
}
