/*
 * Gathers callbacks for several media3, CameraX and arch interfaces into one class, where kind
 * picks the branch in the methods that switch on it, and adds static helpers in the companion. a
 * rebuilds a MediaItem.f_2 or a rating from a Bundle, b backs a SurfaceRequest with a new
 * SurfaceTexture, and d creates a drm object with a fallback. The helpers append values to
 * StringBuilders in fixed orders, read options from d0, convert Compose units, compute hash codes
 * and report values to a Composer. kind is the only state.
 */
package androidx.camera.core.impl

import android.graphics.SurfaceTexture
import android.media.UnsupportedSchemeException
import android.net.Uri
import android.os.Bundle
import android.view.Surface
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.compose.runtime.Composer
import androidx.media3.common.HeartRating
import androidx.media3.common.MediaItem
import androidx.media3.common.PercentageRating
import androidx.media3.common.ThumbRating
import androidx.media3.exoplayer.drm.DummyExoMediaDrm
import androidx.media3.exoplayer.drm.UnsupportedDrmException
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.util.Objects
import java.util.UUID
import java.util.concurrent.Executor
import kotlin.jvm.internal.Intrinsics
import kotlin.math.roundToInt
import kotlin.text.Regex

public class c0(
    val kind: Int
) : Preview.b_2,
    androidx.media3.common.e_2.a_2<androidx.media3.common.e_2>,
    androidx.media3.common.util.l_2.a_2<Any?>,
    androidx.media3.exoplayer.drm.g_2.c_2,
    androidx.media3.common.util.f_2<Any?>,
    androidx.arch.core.util.a_2<Any?, Any?> {

    /**
     * Only kind is kept; eventSource and value are accepted and dropped.
     */
    constructor(eventSource: androidx.media3.exoplayer.analytics.b_2.a_2, value: Any?, kind: Int) : this(kind)

    /**
     * kind 7 rebuilds a MediaItem.f_2; every other kind decodes a rating.
     */
    public override fun a(bundle: Bundle): androidx.media3.common.e_2 {
        when (this.kind) {
            7 -> {
                // The Uri is required, so a bundle without it makes !! throw NullPointerException;
                // missing strings stay null and missing ints default to 0.
                val uri = bundle.getParcelable<Uri>(MediaItem.f_2.h)!!
                val valueB = bundle.getString(MediaItem.f_2.i)
                val valueC = bundle.getString(MediaItem.f_2.j)
                val valueD = bundle.getInt(MediaItem.f_2.k, 0)
                val valueE = bundle.getInt(MediaItem.f_2.l, 0)
                val valueF = bundle.getString(MediaItem.f_2.m)
                val valueG = bundle.getString(MediaItem.f_2.n)
                val builder = MediaItem.f_2.a_2(uri)
                builder.b = valueB
                builder.c = valueC
                builder.d = valueD
                builder.e = valueE
                builder.f = valueF
                builder.g = valueG
                return MediaItem.f_2(builder)
            }
            else -> {
                // The stored type selects the rating class that decodes the bundle; a missing type
                // reads as -1 and, like any value outside 0 to 3, throws IllegalArgumentException.
                val type = bundle.getInt(androidx.media3.common.p.a, -1)
                val rating: androidx.media3.common.p = when (type) {
                    0 -> HeartRating.g.a(bundle) as androidx.media3.common.p
                    1 -> PercentageRating.e.a(bundle) as androidx.media3.common.p
                    2 -> androidx.media3.common.s.g.a(bundle) as androidx.media3.common.p
                    3 -> ThumbRating.g.a(bundle) as androidx.media3.common.p
                    else -> throw IllegalArgumentException("Unknown RatingType: $type")
                }
                return rating
            }
        }
    }

    public override fun accept(obj: Any?) {
    }

    public override fun apply_2(obj: Any?): Any? {
        // Only a cast: null and Int values pass through unchanged, and any other type throws
        // ClassCastException.
        return obj as Int?
    }

    public override fun b(request: SurfaceRequest) {
        // The default buffer size copies the width and height from request.b, and the texture is
        // detached from its GL context before it is wrapped in a Surface.
        val texture = SurfaceTexture(0)
        texture.setDefaultBufferSize(request.b.width, request.b.height)
        texture.detachFromGLContext()
        val surface = Surface(texture)
        // request.a receives the surface with the executor from a_2.a() and a c_2 built from both
        // the surface and its texture.
        request.a(
            surface,
            androidx.camera.core.impl.utils.executor.a_2.a(),
            androidx.camera.core.internal.c_2(surface, texture)
        )
    }

    public override fun d(uuid: UUID): androidx.media3.exoplayer.drm.g_2 {
        // If constructing j_2 throws, the exception is caught and execution reaches the lines
        // below, so the caller gets a DummyExoMediaDrm instead of an exception.
        try {
            return androidx.media3.exoplayer.drm.j_2(uuid)
        } catch (e: UnsupportedSchemeException) {
            UnsupportedDrmException(1, e)
        } catch (e2: Exception) {
            UnsupportedDrmException(2, e2)
        }
        Objects.toString(uuid)
        androidx.media3.common.util.m.d()
        return DummyExoMediaDrm()
    }

    public override fun invoke(obj: Any?) {
        obj as androidx.media3.exoplayer.analytics.b_2
        // Neither event needs more than the listener type check.
        when (this.kind) {
            9 -> {
            }
            else -> {
            }
        }
    }

    public companion object {
        @JvmStatic
        public fun appendImageText(
            text1ImageData: ImageData?,
            tagData: TextData?,
            tagLabel: String?,
            separatorData: String?,
            builder: StringBuilder
        ) {
            // Appends image, label, tag data and separator in that order, which is not the
            // parameter order; each null argument appends the text null.
            builder.append(text1ImageData)
            builder.append(tagLabel)
            builder.append(tagData)
            builder.append(separatorData)
        }

        @JvmStatic
        public fun appendStringsList(bottomInfoData: String?, infoData: String?, bottomInfo2: String?, builder: StringBuilder, list: List<*>?) {
            builder.append(bottomInfoData)
            builder.append(infoData)
            // The list goes between infoData and bottomInfo2 and is rendered through its toString.
            builder.append(list)
            builder.append(bottomInfo2)
        }

        @JvmStatic
        public fun appendActionItems(builder: StringBuilder, builder2: ActionItemData?, bottomIconData: String?, builder3: List<*>?, builder4: String?) {
            builder.append(builder2)
            builder.append(bottomIconData)
            builder.append(builder3)
            builder.append(builder4)
        }

        @JvmStatic
        public fun appendImageColor(builder: StringBuilder, secondaryButtonBgColorData: ImageData?, tagColor: String?, separatorColor: ColorData?, bottomContainerBgColor: String?) {
            builder.append(secondaryButtonBgColorData)
            builder.append(tagColor)
            builder.append(separatorColor)
            builder.append(bottomContainerBgColor)
        }

        @JvmStatic
        public fun appendTextButton(builder: StringBuilder, titlePrefix: TextData?, tagData: String?, greenPrimaryData: ButtonData?, tagBackgroundDrawable: String?) {
            builder.append(titlePrefix)
            builder.append(tagData)
            builder.append(greenPrimaryData)
            builder.append(tagBackgroundDrawable)
        }

        @JvmStatic
        public fun getMatcher(pattern: String, input: String): Boolean {
            // matches needs the whole input to match, not just a substring; the pattern is
            // compiled again on every call, and an invalid pattern throws PatternSyntaxException.
            return Regex(pattern).matches(input)
        }

        @JvmStatic
        public fun getExecutor(extractor: androidx.camera.core.internal.g_2, fallback: androidx.camera.core.impl.utils.executor.d_2): Executor {
            return extractor.j(androidx.camera.core.internal.g_2.u, fallback)
        }

        @JvmStatic
        public fun getCameraSelector(config: d0): CameraSelector? {
            return config.j(d0.q, null)
        }

        @JvmStatic
        public fun getCaptureConfig(config: d0): CaptureConfig? {
            return config.j(d0.m, null)
        }

        @JvmStatic
        public fun getSessionConfig(context: d0): SessionConfig? {
            return context.j(d0.l, null)
        }

        @JvmStatic
        public fun getSessionConfigBuilder(context: d0): SessionConfig.c_2? {
            return context.j(d0.n, null)
        }

        @JvmStatic
        public fun getIntOption(config: d0): Int {
            // The result of j is cast to Int, so a non-Int result throws ClassCastException.
            return config.j(d0.p, 0) as Int
        }

        @JvmStatic
        public fun toRoundedPx(value: Float, scale: androidx.compose.ui.unit.c_2): Int {
            val px = scale.w0(value)
            // Both infinities give Int.MAX_VALUE instead of being rounded; finite values round to
            // the nearest integer, e.g. 10.6 gives 11, and NaN reaches roundToInt, which throws
            // IllegalArgumentException.
            return if (px.isInfinite()) Int.MAX_VALUE else px.roundToInt()
        }

        @JvmStatic
        public fun toDpSize(scale: androidx.compose.ui.unit.c_2, dimension: Long): Long {
            val result: Long
            // The sentinel i_2.d is not split; it maps straight to g_2.d, and dpToPx maps the same
            // pair the other way. Any other value has its two halves converted through scale.R and
            // packed by a_2.c.
            if (dimension != androidx.compose.ui.geometry.i_2.d) {
                result = androidx.compose.ui.unit.a_2.c(
                    scale.R(androidx.compose.ui.geometry.i_2.d(dimension)),
                    scale.R(androidx.compose.ui.geometry.i_2.b(dimension))
                )
            } else {
                result = androidx.compose.ui.unit.g_2.d
            }
            return result
        }

        @JvmStatic
        public fun spToPx(scale: androidx.compose.ui.unit.c_2, value: Long): Float {
            val type = androidx.compose.ui.unit.l_2.b(value)
            // Only a value whose type from l_2.b equals m.c passes; anything else throws
            // IllegalStateException with this message. The amount is then multiplied by v0() and
            // density, e.g. 2 with v0() 1.5 and density 2 gives 6.
            check(androidx.compose.ui.unit.m.a(type, androidx.compose.ui.unit.m.c)) { "Only Sp can convert to Px" }
            val amount = androidx.compose.ui.unit.l_2.c(value)
            val scaled = scale.v0() * amount
            return scale.density * scaled
        }

        @JvmStatic
        public fun dpToPx(unit: androidx.compose.ui.unit.c_2, size: Long): Long {
            val result: Long
            if (size != androidx.compose.ui.unit.g_2.d) {
                result = androidx.compose.ui.geometry.b_2.a(
                    unit.w0(androidx.compose.ui.unit.g_2.b(size)),
                    unit.w0(androidx.compose.ui.unit.g_2.a(size))
                )
            } else {
                result = androidx.compose.ui.geometry.i_2.d
            }
            return result
        }

        @JvmStatic
        public fun toTextUnit(value: Float, scale: androidx.compose.ui.unit.c_2): Long {
            // value is divided by v0() before packing, so 6 with v0() 1.5 packs 4; a v0() of 0
            // gives infinity or NaN.
            return androidx.compose.ui.unit.a_2.g(4294967296L, value / scale.v0())
        }

        @JvmStatic
        public fun scaleAndOffset(alpha: Float, factor: Float, contentScale: Float, offset: Float): Float {
            // Multiplies the three factors and then adds offset, e.g. 0.5, 2 and 3 with offset 1
            // give 4.
            return alpha * factor * contentScale + offset
        }

        @JvmStatic
        public fun hashLong(bits: Long): Int {
            // Folds the high 32 bits into the low 32 before truncating, as Long.hashCode does, so
            // 1L shl 32 hashes to 1 instead of 0.
            return (bits xor (bits ushr 32)).toInt()
        }

        @JvmStatic
        public fun hashBoolean(flag: Boolean): Int {
            // 1231 and 1237 are the values java.lang.Boolean.hashCode returns for true and false.
            if (flag) {
                return 1231
            } else {
                return 1237
            }
        }

        @JvmStatic
        public fun getStringResource(key: Int, expression: String): String {
            val string = ChatSdk.getContext().resources.getString(key)
            // A null resource string throws NullPointerException, and the message names
            // expression.
            Intrinsics.checkNotNullExpressionValue(string, expression)
            return string
        }

        @JvmStatic
        public fun buildTextString(separator: String?, separator1TextData: TextData?, titleData: String?, separator2TextData: TextData?, separatorData: String?): String {
            // The builder starts from separator, so a null separator throws NullPointerException;
            // null values in the later appends become the text null.
            return StringBuilder(separator)
                .append(separator1TextData)
                .append(titleData)
                .append(separator2TextData)
                .append(separatorData)
                .toString()
        }

        @JvmStatic
        public fun buildObjectString(labelSeparator: String?, titleData: String?, prefixData: String?, subtitleData: Any?, suffixData: String?): String {
            return StringBuilder(labelSeparator)
                .append(titleData)
                .append(prefixData)
                .append(subtitleData)
                .append(suffixData)
                .toString()
        }

        @JvmStatic
        public fun buildListString(prefix: String?, suffix: String?, list: List<*>?): String {
            return StringBuilder(prefix)
                .append(list)
                .append(suffix)
                .toString()
        }

        @JvmStatic
        public fun appendTextToString(builder: StringBuilder, data: TextData?, separator: String?): String {
            // Returns all of the builder's content, including text appended before this call, and
            // the builder keeps that content afterwards.
            builder.append(data)
            builder.append(separator)
            return builder.toString()
        }

        @JvmStatic
        public fun appendFloatToString(builder: StringBuilder, data: Float?, suffix: String?): String {
            builder.append(data)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        public fun appendListToString(builder: StringBuilder, data: List<*>?, suffix: String?): String {
            builder.append(data)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        public fun buildBooleanBuilder(key1: String?, adultContent1: String?, titleData: String?, separatorBackgroundSizeData: Boolean?, separatorData: String?): StringBuilder {
            // Returns the builder itself rather than a String, so callers can keep appending; the
            // Boolean? appends true, false or null.
            return StringBuilder(key1)
                .append(adultContent1)
                .append(titleData)
                .append(separatorBackgroundSizeData)
                .append(separatorData)
        }

        @JvmStatic
        public fun recordBooleans(composer: Composer, booleans3: Boolean, firstElement: Boolean, elementPath: Boolean, element: Boolean) {
            // Each changed call compares a value with the one the Composer holds at the same
            // position, so the four calls must keep this order on every composition.
            composer.changed(booleans3)
            composer.changed(firstElement)
            composer.changed(elementPath)
            composer.changed(element)
        }
    }
}
