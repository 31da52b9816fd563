/*
 * Unlike media3's Cue, whose constructor requires exactly one of text and bitmap to be set, this
 * constructor makes no such check, so a cue with both or neither is built without error.
 */
package androidx.media3.common.text

import android.graphics.Bitmap
import android.text.Layout
import androidx.media3.common.Bundleable

/**
 * Stand-in for media3's subtitle cue (media3 is not served by the registries here): the values a
 * [Builder] collects (text, bitmap, alignments, line, position, size, window colour, vertical
 * type, shear) and the bundle keys they are saved under.
 */
class Cue(builder: Builder) : Bundleable {
    @JvmField val text: CharSequence? = builder.a
    @JvmField val bitmap: Bitmap? = builder.b
    @JvmField val textAlignment: Layout.Alignment? = builder.c
    @JvmField val multiRowAlignment: Layout.Alignment? = builder.d
    @JvmField val line: Float = builder.e
    @JvmField val lineType: Int = builder.f
    @JvmField val lineAnchor: Int = builder.g
    @JvmField val position: Float = builder.h
    @JvmField val positionAnchor: Int = builder.i
    @JvmField val textSizeType: Int = builder.j
    @JvmField val textSize: Float = builder.k
    @JvmField val size: Float = builder.l
    @JvmField val bitmapHeight: Float = builder.m
    @JvmField val windowColorSet: Boolean = builder.n
    @JvmField val windowColor: Int = builder.o
    @JvmField val verticalType: Int = builder.p
    @JvmField val shearDegrees: Float = builder.q

    class Builder {
        @JvmField var a: CharSequence? = null
        @JvmField var b: Bitmap? = null
        @JvmField var c: Layout.Alignment? = null
        @JvmField var d: Layout.Alignment? = null
        @JvmField var e: Float = UNSET
        @JvmField var f: Int = TYPE_UNSET
        @JvmField var g: Int = TYPE_UNSET
        @JvmField var h: Float = UNSET
        @JvmField var i: Int = TYPE_UNSET
        @JvmField var j: Int = TYPE_UNSET
        @JvmField var k: Float = UNSET
        @JvmField var l: Float = UNSET
        @JvmField var m: Float = UNSET
        @JvmField var n: Boolean = false
        /**
         * Starts at 0, whereas media3's Cue.Builder starts the window colour at opaque black.
         */
        @JvmField var o: Int = 0
        @JvmField var p: Int = TYPE_UNSET
        @JvmField var q: Float = 0f

        /** The cue of the values set so far. */
        fun a(): Cue = Cue(this)
    }

    companion object {
        const val UNSET: Float = -Float.MAX_VALUE
        const val TYPE_UNSET: Int = Int.MIN_VALUE

        @JvmField val s = "cue_text"
        @JvmField val t = "cue_text_alignment"
        @JvmField val u = "cue_multi_row_alignment"
        @JvmField val v_2 = "cue_bitmap"
        @JvmField val w = "cue_line"
        @JvmField val x = "cue_line_type"
        @JvmField val y = "cue_line_anchor"
        @JvmField val z = "cue_position"
        @JvmField val A = "cue_position_anchor"
        @JvmField val B = "cue_text_size_type"
        @JvmField val C = "cue_text_size"
        @JvmField val D = "cue_size"
        @JvmField val E = "cue_bitmap_height"
        @JvmField val F = "cue_window_color"
        @JvmField val G = "cue_window_color_set"
        @JvmField val H = "cue_vertical_type"
        @JvmField val I = "cue_shear_degrees"
    }
}
