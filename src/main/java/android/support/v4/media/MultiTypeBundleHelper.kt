/*
 * Like its sibling, switches on a kind value fixed at construction to decide what a(bundle) and
 * invoke(o) do. a(bundle) rebuilds media objects from Bundle entries: kind 11 a MediaItem.d_2, 12
 * a MediaMetadata, 13 a Timeline.Window, and any other kind an instance of B made from a list of
 * nested Bundles. The codec and decoder overrides give the same fixed or delegated answers
 * whatever kind is. The companion object gathers static arithmetic, string-building, layout, span,
 * map and flag helpers.
 */
package android.support.v4.media

import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.camera.camera2.internal.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Timeline
import androidx.media3.common.e_2
import androidx.media3.common.p
import androidx.media3.common.u
import androidx.media3.common.util.l_2
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.exoplayer.mediacodec.k_2
import androidx.media3.exoplayer.source.B
import androidx.media3.exoplayer.source.j_2
import androidx.media3.exoplayer.source.n
import androidx.media3.extractor.metadata.id3.Id3Decoder
import androidx.recyclerview.widget.RecyclerView

import com.google.common.collect.ImmutableList
import com.library.zomato.jumbo2.tables.EventTable as TableEvent
import com.zomato.android.zcommons.aerobar.AeroBarManager as AerobarManager

import java.util.Objects

import kotlin.jvm.internal.Intrinsics

/**
 * Implements several separate callback interfaces at once; kind is the only state and selects a
 * branch only in a(bundle) and invoke(o).
 */
class MultiTypeBundleHelper(@JvmField val kind: Int) :
    androidx.core.view.c_2.b_2,
    e_2.a_2<e_2>,
    androidx.media3.datasource.cache.d_2,
    l_2.a_2<Any?>,
    androidx.media3.exoplayer.drm.a_2.b_2,
    k_2,
    Id3Decoder.a_2 {

    /**
     * All three object arguments are discarded; only kindValue is kept as kind.
     */
    constructor(
        listenerBuilder: androidx.media3.exoplayer.analytics.b_2.a_2,
        sourceHolder: j_2,
        loader: n,
        kindValue: Int
    ) : this(kindValue)
    /**
     * Each branch reads keys from the target type's static key constants; missing optional entries
     * fall back to null, empty lists or library defaults.
     */
    override fun a(bundle: Bundle): e_2? {
        return when (kind) {
            11 -> {
                // The nested Bundle under MediaItem.d_2.k is decoded only when present, otherwise
                // the slot passed on is null.
                val bundle2 = bundle.getBundle(MediaItem.d_2.k)
                val fromNullableBundle2: MediaItem.c_2? = if (bundle2 != null) {
                    MediaItem.c_2.q.a(bundle2) as MediaItem.c_2
                } else {
                    null
                }
                val spUsingUriInBundle: MediaItem.a_2? =
                    bundle.getBundle(MediaItem.d_2.l)?.let { astBundle -> MediaItem.a_2.c.a(astBundle) as MediaItem.a_2 }
                // A present list is passed with C(10) to androidx.media3.common.util.b_2.b; a
                // missing list becomes an empty ImmutableList rather than null.
                val astList = bundle.getParcelableArrayList<Bundle>(MediaItem.d_2.m)?.let { astListBundle ->
                    androidx.media3.common.util.b_2.b(C(10), astListBundle)
                } ?: ImmutableList.of()
                val itemList: ImmutableList<MediaItem.f_2> =
                    bundle.getParcelableArrayList<Bundle>(MediaItem.d_2.o)?.let { bundleList ->
                        androidx.media3.common.util.b_2.b(MediaItem.f_2.o, bundleList)
                    } ?: kotlin.run {
                        ImmutableList.of()
                    }
                // Objects.requireNonNull makes the Uri entry mandatory, so a Bundle without it
                // throws NullPointerException, while both strings may be null; the last argument
                // is always null.
                MediaItem.d_2(
                    Objects.requireNonNull(bundle.getParcelable<Uri>(MediaItem.d_2.i)),
                    bundle.getString(MediaItem.d_2.j),
                    fromNullableBundle2,
                    spUsingUriInBundle,
                    astList,
                    bundle.getString(MediaItem.d_2.n),
                    itemList,
                    null
                )
            }
            12 -> {
                // Fields are copied onto the builder one by one and the metadata is built from it
                // only at the end.
                val builder = MediaMetadata.Builder()

                builder.a = bundle.getCharSequence(MediaMetadata.J)
                builder.b = bundle.getCharSequence(MediaMetadata.L)
                builder.c = bundle.getCharSequence(MediaMetadata.M)
                builder.d = bundle.getCharSequence(MediaMetadata.P)
                builder.e = bundle.getCharSequence(MediaMetadata.Q)
                builder.f = bundle.getCharSequence(MediaMetadata.R)
                builder.g = bundle.getCharSequence(MediaMetadata.S)
                val byteArray = bundle.getByteArray(MediaMetadata.X)
                // containsKey tells an absent picture type, kept as null, apart from a stored 0,
                // which getInt alone would return in both cases.
                val pictureType: Int? = if (bundle.containsKey(MediaMetadata.e1)) {
                    Integer.valueOf(bundle.getInt(MediaMetadata.e1))
                } else {
                    null
                }
                // The array is cloned so the metadata does not share the array held by the Bundle,
                // and a missing array stays null.
                builder.j = byteArray?.clone()
                builder.k = pictureType
                builder.l = bundle.getParcelable<Uri>(MediaMetadata.Y)
                builder.x = bundle.getCharSequence(MediaMetadata.X0)
                builder.y = bundle.getCharSequence(MediaMetadata.Y0)
                builder.z = bundle.getCharSequence(MediaMetadata.Z0)
                builder.C = bundle.getCharSequence(MediaMetadata.c1)
                builder.D = bundle.getCharSequence(MediaMetadata.d1)
                builder.E = bundle.getCharSequence(MediaMetadata.f1)
                builder.G = bundle.getBundle(MediaMetadata.i1)

                // A value is decoded only when the key exists and holds a non-null Bundle;
                // otherwise h keeps whatever the builder already had.
                if (bundle.containsKey(MediaMetadata.T)) {
                    val ratingBundle = bundle.getBundle(MediaMetadata.T)
                    if (ratingBundle != null) {
                        builder.h = p.b.a(ratingBundle) as p
                    }
                }

                // Same guard as above, filling builder.i from the Bundle under MediaMetadata.W.
                if (bundle.containsKey(MediaMetadata.W)) {
                    val ratingBundle = bundle.getBundle(MediaMetadata.W)
                    if (ratingBundle != null) {
                        builder.i = p.b.a(ratingBundle) as p
                    }
                }

                // Every numeric and boolean field uses the same containsKey guard, so absent keys
                // leave the builder's fields untouched instead of storing 0 or false.
                if (bundle.containsKey(MediaMetadata.Z)) {
                    builder.m = bundle.getInt(MediaMetadata.Z)
                }
                if (bundle.containsKey(MediaMetadata.k0)) {
                    builder.n = bundle.getInt(MediaMetadata.k0)
                }
                if (bundle.containsKey(MediaMetadata.P0)) {
                    builder.o = bundle.getInt(MediaMetadata.P0)
                }
                if (bundle.containsKey(MediaMetadata.h1)) {
                    builder.p = bundle.getBoolean(MediaMetadata.h1)
                }
                if (bundle.containsKey(MediaMetadata.Q0)) {
                    builder.q = bundle.getBoolean(MediaMetadata.Q0)
                }
                if (bundle.containsKey(MediaMetadata.R0)) {
                    builder.r = bundle.getInt(MediaMetadata.R0)
                }
                if (bundle.containsKey(MediaMetadata.S0)) {
                    builder.s = bundle.getInt(MediaMetadata.S0)
                }
                if (bundle.containsKey(MediaMetadata.T0)) {
                    builder.t = bundle.getInt(MediaMetadata.T0)
                }
                if (bundle.containsKey(MediaMetadata.U0)) {
                    builder.u = bundle.getInt(MediaMetadata.U0)
                }
                if (bundle.containsKey(MediaMetadata.V0)) {
                    builder.v_2 = bundle.getInt(MediaMetadata.V0)
                }
                if (bundle.containsKey(MediaMetadata.W0)) {
                    builder.w = bundle.getInt(MediaMetadata.W0)
                }
                if (bundle.containsKey(MediaMetadata.a1)) {
                    builder.A = bundle.getInt(MediaMetadata.a1)
                }
                if (bundle.containsKey(MediaMetadata.b1)) {
                    builder.B = bundle.getInt(MediaMetadata.b1)
                }
                if (bundle.containsKey(MediaMetadata.g1)) {
                    builder.F = bundle.getInt(MediaMetadata.g1)
                }

                MediaMetadata(builder)
            }
            13 -> {
                // The window starts empty and is filled by a single b(...) call, with
                // isPlaceholder written to field l afterwards.
                val timelineWindow = Timeline.Window()

                // A missing media item Bundle falls back to MediaItem.g.
                val mediaItem = bundle.getBundle(Timeline.Window.u)?.let { windowBundle ->
                    MediaItem.n.a(windowBundle) as MediaItem
                } ?: MediaItem.g

                // These three times, and durationUs below, default to -9223372036854775807L when
                // their key is absent.
                val presentationStartTime = bundle.getLong(Timeline.Window.v_2, -9223372036854775807L)
                val windowStartTime = bundle.getLong(Timeline.Window.w, -9223372036854775807L)
                val elapsedRealtimeEpochOffset = bundle.getLong(Timeline.Window.x, -9223372036854775807L)
                val isSeekable = bundle.getBoolean(Timeline.Window.y, false)
                val isDynamic = bundle.getBoolean(Timeline.Window.z, false)

                // Unlike the media item, a missing live configuration stays null rather than
                // taking a default.
                val liveConfiguration =
                    bundle.getBundle(Timeline.Window.A)?.let { liveConfigurationBundle ->
                        MediaItem.LiveConfiguration.l.a(liveConfigurationBundle) as MediaItem.LiveConfiguration
                    }
                val isPlaceholder = bundle.getBoolean(Timeline.Window.B, false)

                // The default position, period indexes and position in period fall back to 0 when
                // absent.
                val defaultPositionUs = bundle.getLong(Timeline.Window.C, 0L)
                val durationUs = bundle.getLong(Timeline.Window.D, -9223372036854775807L)
                val firstPeriodIndex = bundle.getInt(Timeline.Window.E, 0)
                val lastPeriodIndex = bundle.getInt(Timeline.Window.F, 0)
                val positionInPeriodUs = bundle.getLong(Timeline.Window.G, 0L)

                timelineWindow.b(
                    Timeline.Window.s,
                    mediaItem,
                    null,
                    presentationStartTime,
                    windowStartTime,
                    elapsedRealtimeEpochOffset,
                    isSeekable,
                    isDynamic,
                    liveConfiguration,
                    defaultPositionUs,
                    durationUs,
                    firstPeriodIndex,
                    lastPeriodIndex,
                    positionInPeriodUs
                )
                timelineWindow.l = isPlaceholder
                timelineWindow
            }
            else -> {
                // Without the list key the no-argument constructor is used; otherwise each nested
                // Bundle goes through b_2.b with u.h and the results are spread as varargs into B.
                val astBundleList = bundle.getParcelableArrayList<Bundle>(B.e)
                if (astBundleList == null) {
                    B()
                } else {
                    B(*(androidx.media3.common.util.b_2.b(u.h, astBundleList).toArray(arrayOfNulls<u>(0)) as Array<u>))
                }
            }
        }
    }

    /**
     * Returns false for every input, whatever kind is.
     */
    override fun b(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
        return false
    }

    @Throws(MediaCodecUtil.DecoderQueryException::class)
    override fun c(mimeType: String, requiresSecureDecoder: Boolean, requiresTunnelingDecoder: Boolean): List<MediaCodecInfo> {
        // Passes the three arguments unchanged to MediaCodecUtil.e and lets its
        // DecoderQueryException propagate.
        return MediaCodecUtil.e(mimeType, requiresSecureDecoder, requiresTunnelingDecoder)
    }

    /**
     * The cast throws ClassCastException if o is not the listener type, whatever kind is.
     */
    override fun invoke(o: Any?) {
        val listener = o as androidx.media3.exoplayer.analytics.b_2
        when (kind) {
            16 -> {
                listener.javaClass
            }
            else -> {
                listener.javaClass
            }
        }
    }

    /**
     * Empty body: calling it has no effect, any number of times.
     */
    override fun release() {

    }

    companion object {

        @JvmStatic
        fun scaleAndOffset(value: Float, subtract: Float, multiply: Float, add: Float): Float {
            // Subtracts before scaling: value 5, subtract 1, multiply 2, add 3 gives (5 - 1) * 2 +
            // 3 = 11.
            return ((value - subtract) * multiply + add)
        }

        @JvmStatic
        fun scaleIntAndOffset(value: Int, divisor: Int, multiply: Int, add: Int): Int {
            // Integer division truncates before multiplying: value 7, divisor 2, multiply 3, add 1
            // gives 3 * 3 + 1 = 10; divisor 0 throws ArithmeticException.
            return value / divisor * multiply + add
        }

        @JvmStatic
        fun inflateLayout(inner: ViewGroup, layoutId: Int, outerLayout: ViewGroup?, attachToRoot: Boolean): View {
            // The inflater comes from inner's context but the parent is outerLayout; with
            // attachToRoot true and a non-null outerLayout, inflate returns outerLayout rather
            // than the new view.
            return LayoutInflater.from(inner.getContext()).inflate(layoutId, outerLayout, attachToRoot)
        }

        @JvmStatic
        fun newTableBuilder(value: String?, valueName: String?, otherValue: String?, otherValueName: String?): TableEvent.Builder {
            // Both values are only null-checked, each named by its companion string in the
            // exception; the returned builder starts empty.
            Intrinsics.checkNotNullParameter(value, valueName)
            Intrinsics.checkNotNullParameter(otherValue, otherValueName)
            return TableEvent.Builder()
        }

        @JvmStatic
        fun getFromEnd(indexFromEnd: Int, list: ArrayList<*>): Any? {
            // On a list of size 4, indexFromEnd 1 gives index 3, the last element; 0 or a value
            // above the size throws IndexOutOfBoundsException.
            return list.get(list.size - indexFromEnd)
        }

        @JvmStatic
        fun appendInt(number:Int , string: String): String {
            // The number goes after the string, so appendInt(7, "id") gives "id7".
            return StringBuilder(string).append(number).toString()
        }

        @JvmStatic
        fun concatIntAndStrings(number: Int, string: String, string1: String?): String {
            // The number sits between the two strings; a null string1 is appended as the text
            // null.
            return StringBuilder(string).append(number).append(string1).toString()
        }

        @JvmStatic
        fun appendViewValue(view: RecyclerView, sb: StringBuilder): String {
            // Appends the result of D() to the caller's builder and returns a snapshot of its
            // whole contents.
            sb.append(view.D())
            return sb.toString()
        }

        @JvmStatic
        fun appendObject(obj: Any?, string: String): String {
            // obj is appended through its toString, or as the text null.
            return StringBuilder(string).append(obj).toString()
        }

        @JvmStatic
        fun appendAll(sb:StringBuilder, text1: String?, text2: String?, text3: String?, text4: String?): String {
            // Mutates the caller's builder, with null texts appended as null, and returns its
            // whole contents.
            sb.append(text1)
            sb.append(text2)
            sb.append(text3)
            sb.append(text4)
            return sb.toString()
        }

        @JvmStatic
        fun appendBoolAndChar(sb:StringBuilder, flag: Boolean, c: Char): String {
            // Booleans are appended as true or false before the character.
            sb.append(flag)
            sb.append(c)
            return sb.toString()
        }

        @JvmStatic
        fun newBuilderWithParts(num1: Int, num2: Int, header: String, separator: String?, footer: String?): StringBuilder {
            // Produces header, num1, separator, num2, footer in that order; (1, 2, "[", ",", "]")
            // gives "[1,2]".
            return StringBuilder(header).append(num1).append(separator).append(num2).append(footer)
        }

        @JvmStatic
        fun newBuilder(text: String?): StringBuilder {
            return StringBuilder().append(text)
        }
        @JvmStatic
        fun buildWithLong(prefix: String, number: Long, suffix: String?): StringBuilder {
            // Produces prefix, number, suffix in that order, for example ("t=", 5, "ms") gives
            // "t=5ms".
            return StringBuilder(prefix).append(number).append(suffix)
        }
        @JvmStatic
        fun newSingletonMap(key: String, value: String): HashMap<String, String> {
            // Each call returns a new mutable map holding just one entry.
            val map = HashMap<String, String>()
            map.put(key, value)
            return map
        }

        @JvmStatic
        fun applyStyleSpan(style: Int, builder: SpannableStringBuilder, start: Int, end: Int, flags: Int) {
            // The span covers start to end with the caller's flags; a range outside the builder's
            // length makes setSpan throw IndexOutOfBoundsException.
            builder.setSpan(StyleSpan(style), start, end, flags)
        }

        @JvmStatic
        fun setWindowBackgroundColor(color: Int, window: Window) {
            // Wraps the colour int in a ColorDrawable that replaces the window's current
            // background.
            window.setBackgroundDrawable(ColorDrawable(color))
        }

        @JvmStatic
        fun putTwoInts(value: Int, map: HashMap<String, Int>,firstKey: String, secondValue: Int,secondKey: String) {
            // firstKey is written before secondKey, so if the two keys are equal the second value
            // wins.
            map.put(firstKey, value)
            map.put(secondKey, secondValue)
        }
        @JvmStatic
        fun getAerobarFlag(helper: AerobarManager, expression: String?): Boolean {
            // The flag comes from the static getFlag(), and the null check names expression in the
            // exception it throws.
            val flag = AerobarManager.getFlag()
            Intrinsics.checkNotNullExpressionValue(flag, expression)
            return flag
        }

    }
}
