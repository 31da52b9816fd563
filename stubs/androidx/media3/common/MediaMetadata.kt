/*
 * Only seven of the values the Builder collects become fields here, whereas media3's MediaMetadata
 * exposes every one of them (artist, album title and the rest) as its own field.
 */
package androidx.media3.common

import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MultiTypeBundleHelper

/**
 * Stand-in for media3's media metadata (media3 is not served here): the values its [Builder]
 * collects (titles and names, ratings, artwork, numbers, flags, extras), saved under keys [J] to
 * [g1] and rebuilt by [j1] (the app's `MultiTypeBundleHelper`); [I] has none.
 */
class MediaMetadata(builder: Builder) : e_2 {
    @JvmField val title: CharSequence? = builder.a
    @JvmField val userRating: p? = builder.h
    @JvmField val artworkData: ByteArray? = builder.j
    @JvmField val artworkDataType: Int? = builder.k
    @JvmField val trackNumber: Int? = builder.m
    @JvmField val isBrowsable: Boolean? = builder.p
    @JvmField val extras: Bundle? = builder.G

    /**
     * Unlike media3's MediaMetadata.Builder, which is filled through setter methods and finished
     * with build(), this builder has bare public fields and no build method, so it is handed
     * straight to the MediaMetadata constructor.
     */
    class Builder {
        @JvmField var a: CharSequence? = null
        @JvmField var b: CharSequence? = null
        @JvmField var c: CharSequence? = null
        @JvmField var d: CharSequence? = null
        @JvmField var e: CharSequence? = null
        @JvmField var f: CharSequence? = null
        @JvmField var g: CharSequence? = null
        @JvmField var h: p? = null
        @JvmField var i: p? = null
        @JvmField var j: ByteArray? = null
        @JvmField var k: Int? = null
        @JvmField var l: Uri? = null
        @JvmField var m: Int? = null
        @JvmField var n: Int? = null
        @JvmField var o: Int? = null
        @JvmField var p: Boolean? = null
        @JvmField var q: Boolean? = null
        @JvmField var r: Int? = null
        @JvmField var s: Int? = null
        @JvmField var t: Int? = null
        @JvmField var u: Int? = null
        @JvmField var v_2: Int? = null
        @JvmField var w: Int? = null
        @JvmField var x: CharSequence? = null
        @JvmField var y: CharSequence? = null
        @JvmField var z: CharSequence? = null
        @JvmField var A: Int? = null
        @JvmField var B: Int? = null
        @JvmField var C: CharSequence? = null
        @JvmField var D: CharSequence? = null
        @JvmField var E: CharSequence? = null
        @JvmField var F: Int? = null
        @JvmField var G: Bundle? = null
    }

    companion object {
        @JvmField val J = "metadata_j"
        @JvmField val L = "metadata_l"
        @JvmField val M = "metadata_m"
        @JvmField val P = "metadata_p"
        @JvmField val Q = "metadata_q"
        @JvmField val R = "metadata_r"
        @JvmField val S = "metadata_s"
        @JvmField val X = "metadata_x"
        @JvmField val e1 = "metadata_e1"
        @JvmField val Y = "metadata_y"
        @JvmField val X0 = "metadata_x0"
        @JvmField val Y0 = "metadata_y0"
        @JvmField val Z0 = "metadata_z0"
        @JvmField val c1 = "metadata_c1"
        @JvmField val d1 = "metadata_d1"
        @JvmField val f1 = "metadata_f1"
        @JvmField val i1 = "metadata_i1"
        @JvmField val T = "metadata_t"
        @JvmField val W = "metadata_w"
        @JvmField val Z = "metadata_z"
        @JvmField val k0 = "metadata_k0"
        @JvmField val P0 = "metadata_p0"
        @JvmField val h1 = "metadata_h1"
        @JvmField val Q0 = "metadata_q0"
        @JvmField val R0 = "metadata_r0"
        @JvmField val S0 = "metadata_s0"
        @JvmField val T0 = "metadata_t0"
        @JvmField val U0 = "metadata_u0"
        @JvmField val V0 = "metadata_v0"
        @JvmField val W0 = "metadata_w0"
        @JvmField val a1 = "metadata_a1"
        @JvmField val b1 = "metadata_b1"
        @JvmField val g1 = "metadata_g1"
        @JvmField val I = MediaMetadata(Builder())
        @JvmField val j1: e_2.a_2<e_2> = MultiTypeBundleHelper(12)
    }
}
