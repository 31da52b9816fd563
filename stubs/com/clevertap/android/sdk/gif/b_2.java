package com.clevertap.android.sdk.gif;

/**
 * Stand-in for the analytics SDK's GIF frame, under its short name: where one frame's data starts
 * and how it is drawn.
 */
public class b_2 {
    /** Position of the frame's data in the buffer. */
    public int a;
    /** Delay in milliseconds. */
    public int b;
    /** Disposal method. */
    public int c;
    /** Interlaced. */
    public boolean d;
    /** Left, top, width and height. */
    public int e;
    public int f;
    public int g;
    public int h;
    /** Local colour table. */
    public int[] i;
    /** Transparent colour index. */
    public int j;
    /** Whether a colour is transparent. */
    public boolean k;
}
