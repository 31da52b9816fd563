package com.google.android.play.integrity.internal;

/** Stand-in for the Play Integrity library's short-named provider: {@link #a} gives its value. */
public interface h_2 {
    Object a();
}
