package com.clevertap.android.sdk.gif;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the analytics SDK's GIF header, under its short name: what a GIF's header and
 * frame list say, filled in by the app's parser.
 */
public class c_2 {
    /** Background colour. */
    public int a;
    /** Background colour index. */
    public int b;
    /** The frame being read. */
    public b_2 c;
    /** Number of frames. */
    public int d;
    /** The frames read. */
    public final List<b_2> e = new ArrayList<>();
    /** Global colour table. */
    public int[] f;
    /** Whether there is a global colour table. */
    public boolean g;
    /** Size of the global colour table. */
    public int h;
    /** Height. */
    public int i;
    /** Loop count; -1 loops for ever. */
    public int j;
    /** Status: 0 ok, 1 format error, 2 open error. */
    public int k;
    /** Width. */
    public int l;
}
