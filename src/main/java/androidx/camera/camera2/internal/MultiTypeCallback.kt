/*
 * Groups small static helpers with a multi-purpose callback whose behaviour is chosen by kind. The
 * helpers rescale numbers, parse JSON through Gson, build debug strings by appending values to
 * StringBuilders, and record the first exception in an AtomicReference. As a Bundleable creator,
 * kind 8 rebuilds a Cue from bundle keys, kind 6 rebuilds a MediaItem.a_2 from a stored Uri, and
 * any other kind rebuilds a DefaultTrackSelector.c_2 from two indices and an array. As a Function
 * it tests a list for true, and as a listener event it only checks the listener's type.
 */
package androidx.camera.camera2.internal

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Layout
import androidx.arch.core.util.Function
import androidx.camera.core.UseCase
import androidx.media3.common.Bundleable
import androidx.media3.common.MediaItem
import androidx.media3.common.text.Cue
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.application.zomato.photocake.cropper.cropimageview.CropImageView
import com.google.gson.Gson
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.ArgbEvaluator
import java.io.InputStream
import java.io.InputStreamReader
import java.util.concurrent.atomic.AtomicReference

class MultiTypeCallback(val kind: Int) :
    Function<Any?, Any?>,
    Bundleable.Creator<Bundleable>,
    androidx.media3.common.r,
    ListenerSet.Event<Any?>,
    CropImageView.Listener {
    companion object {
        @JvmStatic
        fun getEventCallback(config: androidx.camera.core.impl.d0): UseCase.b_2? =
            config.j(androidx.camera.core.internal.h_2.v, null)

        @JvmStatic
        fun rescale(d: Double, d1: Double, d2: Double, d3: Double): Double = (d - d1) * d2 + d3

        @JvmStatic
        fun addStringLength(i: Int, s: String?): Int = (s.toString().length + i)

        @JvmStatic
        fun wrapColor(color: Long, composer: androidx.compose.runtime.q): androidx.compose.runtime.L? =
            composer.b(androidx.compose.ui.graphics.u(color))

        @JvmStatic
        fun evaluateColor(i: Int, evaluator: ArgbEvaluator, f: Float, integer: Int?, s: String): Any {
            // A null result becomes a NullPointerException carrying s as its message; note that
            // evaluate receives the arguments in the order f, integer, i.
            return evaluator.evaluate(f, integer, i)
                ?: throw NullPointerException(s)
        }

        @JvmStatic
        fun readJson(stream: InputStream, gson: Gson, type: Class<*>): Any? =
            gson.fromJson(InputStreamReader(stream), type)

        @JvmStatic
        fun wrapTextData(data: TextData?, s: String, s1: String?): String = StringBuilder(s).append(data).append(s1).toString()

        @JvmStatic
        fun concatRoomInfo(s: String, info: androidx.room.util.d_2?, s1: String?, otherInfo: androidx.room.util.d_2?): String =
            StringBuilder(s).append(info).append(s1).append(otherInfo).toString()

        @JvmStatic
        fun appendIconData(builder: StringBuilder, data: IconData?, s: String?): String {
            builder.append(data)
            builder.append(s)
            return builder.toString()
        }

        @JvmStatic
        fun appendButtonData(builder: StringBuilder, data: ButtonData?, s: String?): String {
            builder.append(data)
            builder.append(s)
            return builder.toString()
        }

        @JvmStatic
        fun appendImageData(builder: StringBuilder, data: ImageData?, s: String?): String {
            builder.append(data)
            builder.append(s)
            return builder.toString()
        }

        @JvmStatic
        fun concatBooleans(b: Boolean?, s: String, s1: String?, b1: Boolean?, s2: String?): StringBuilder =
            StringBuilder(s).append(b).append(s1).append(b1).append(s2)

        @JvmStatic
        fun concatIntegers(integer: Int?, integer1: Int?, s: String, s1: String?, s2: String?): StringBuilder =
            StringBuilder(s).append(integer).append(s1).append(integer1).append(s2)

        @JvmStatic
        fun concatImageData(s: String, data: ImageData?, s1: String?, data1: ImageData?, s2: String?): StringBuilder =
            StringBuilder(s).append(data).append(s1).append(data1).append(s2)

        @JvmStatic
        fun concatTextData(s: String, data: TextData?, s1: String?, data1: TextData?, s2: String?): StringBuilder =
            StringBuilder(s).append(data).append(s1).append(data1).append(s2)

        @JvmStatic
        fun appendColor(color: Long, s: String?, builder: StringBuilder) {
            builder.append(androidx.compose.ui.graphics.u.i(color))
            builder.append(s)
        }

        @JvmStatic
        fun appendTextAndImage(data: ImageData?, data1: TextData?, s: String?, s1: String?, builder: StringBuilder) {
            // Text is written before the image even though the image parameter comes first.
            builder.append(data1)
            builder.append(s)
            builder.append(data)
            builder.append(s1)
        }

        @JvmStatic
        fun appendBoolean(b: Boolean?, s: String?, s1: String?, s2: String?, builder: StringBuilder) {
            // Both prefixes go before the value: appendBoolean(true, "a", "=", ";", sb) appends
            // "a=true;".
            builder.append(s)
            builder.append(s1)
            builder.append(b)
            builder.append(s2)
        }

        @JvmStatic
        fun appendInteger(integer: Int?, s: String?, s1: String?, s2: String?, builder: StringBuilder) {
            // Same order as appendBoolean, with the integer as the value.
            builder.append(s)
            builder.append(s1)
            builder.append(integer)
            builder.append(s2)
        }

        // Stores the exception only if no value has been set yet.
        @JvmStatic
        fun setIfNull(reference: AtomicReference<RuntimeException?>, e: RuntimeException?) {
            // The loop ends once compareAndSet succeeds or the reference already holds a value, so
            // an earlier exception is never overwritten; a null e leaves the reference null.
            do {
                if (reference.compareAndSet(null, e)) {
                    return
                }
            } while (reference.get() == null)
        }
    }

    /**
     * Always yields kind 11, which takes the default branch of both fromBundle and invoke.
     */
    constructor(i: Int, l: Long, eventTime: AnalyticsListener.EventTime?) : this(11)

    /**
     * The kind is taken from i.
     */
    constructor(eventTime: AnalyticsListener.EventTime?, o: Any?, i: Int) : this(i)

    /**
     * Each branch reads a fixed set of keys; missing optional keys leave the builder's defaults in
     * place.
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        return when (kind) {
            8 -> {
                val builder = Cue.Builder()
                bundle.getCharSequence(Cue.s)?.let { builder.a = it }
                bundle.getSerializable(Cue.t)?.let {
                    builder.c = it as Layout.Alignment?
                }
                bundle.getSerializable(Cue.u)?.let {
                    builder.d = it as Layout.Alignment?
                }
                bundle.getParcelable<Bitmap?>(Cue.v_2)?.let {
                    builder.b = it
                }
                // These two values are applied only as a pair; a bundle holding just one of the
                // keys sets neither.
                if (bundle.containsKey(Cue.w) && bundle.containsKey(Cue.x)) {
                    val float = bundle.getFloat(Cue.w)
                    val int = bundle.getInt(Cue.x)
                    builder.e = float
                    builder.f = int
                }
                if (bundle.containsKey(Cue.y)) {
                    builder.g = bundle.getInt(Cue.y)
                }
                if (bundle.containsKey(Cue.z)) {
                    builder.h = bundle.getFloat(Cue.z)
                }
                if (bundle.containsKey(Cue.A)) {
                    builder.i = bundle.getInt(Cue.A)
                }
                // As above, the float and int are applied only when both keys are present.
                if (bundle.containsKey(Cue.C) && bundle.containsKey(Cue.B)) {
                    val float2 = bundle.getFloat(Cue.C)
                    val int2 = bundle.getInt(Cue.B)
                    builder.k = float2
                    builder.j = int2
                }
                if (bundle.containsKey(Cue.D)) {
                    builder.l = bundle.getFloat(Cue.D)
                }
                if (bundle.containsKey(Cue.E)) {
                    builder.m = bundle.getFloat(Cue.E)
                }
                // n becomes true only when key F is present, and it is cleared below unless G is
                // stored as true; for example, F present with G absent yields n false.
                if (bundle.containsKey(Cue.F)) {
                    builder.o = bundle.getInt(Cue.F)
                    builder.n = true
                }
                if (!bundle.getBoolean(Cue.G, false)) {
                    builder.n = false
                }
                if (bundle.containsKey(Cue.H)) {
                    builder.p = bundle.getInt(Cue.H)
                }
                if (bundle.containsKey(Cue.I)) {
                    builder.q = bundle.getFloat(Cue.I)
                }
                builder.a()
            }

            6 -> {
                // The !! throws when the Uri key is missing, so this branch requires it.
                val parcelable: Uri = bundle.getParcelable(MediaItem.a_2.b)!!
                MediaItem.a_2(MediaItem.a_2.a_3(parcelable))
            }

            else -> {
                // Both ints default to -1 when absent, so the check below fails if either key is
                // missing or holds a negative value.
                val int3 = bundle.getInt(
                    DefaultTrackSelector.c_2.d, -1
                )
                val intArray = bundle.getIntArray(
                    DefaultTrackSelector.c_2.e
                )
                val int4 = bundle.getInt(
                    DefaultTrackSelector.c_2.f, -1
                )
                io.valnetra.c_2.requireArgumentTrue(int3 >= 0 && int4 >= 0)
                // The !! throws if the array key is absent, even after the index check has passed.
                DefaultTrackSelector.c_2(
                    int3, intArray!!, int4
                )
            }
        }
    }

    override fun apply(o: Any?): Any? {
        // The list must be non-null; an empty list, or one without a true element, returns false,
        // and null elements are allowed.
        return (o as List<*>).contains(true)
    }

    override fun invoke(o: Any?) {
        // Every branch only casts o and reads its class, so a non-listener argument throws
        // ClassCastException and a listener is left untouched.
        when (kind) {
            9 -> {
                (o as AnalyticsListener).javaClass
            }

            10 -> {
                (o as AnalyticsListener).javaClass
            }

            else -> {
                (o as AnalyticsListener).javaClass
            }
        }
    }
}
