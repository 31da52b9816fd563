/*
 * An integer type fixed at construction selects what fromBundle, apply, e and get return. Each of
 * those methods matches a few literal values and sends every other value to its last branch.
 * Decoder lookup, chunk extractor creation and key parsing ignore type. The companion object holds
 * stateless helpers for content length, float distances, string building and a one-time atomic
 * set. Apart from type, instances keep no state.
 */
package com.google.android.exoplayer2.mediacodec

import android.os.Bundle
import android.util.Base64
import android.util.JsonReader
import androidx.arch.core.util.Function
import androidx.core.util.Supplier
import com.application.zomato.R
import com.application.zomato.activities.addplace.TaggedWrapper
import com.calvizo.calvizoCommonsKit.base.interaction.constants.CalvizoInteractionSources
import com.calvizo.calvizoCommonsKit.ui.interaction.CalvizoSnippetInteractionProvider
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor
import com.google.android.exoplayer2.extractor.rawcc.RawCcExtractor
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor
import com.google.android.exoplayer2.source.chunk.ChunkExtractor
import com.google.android.exoplayer2.trackselection.TrackSelectionOverrides
import com.google.android.exoplayer2.upstream.cache.ContentMetadata
import com.google.android.exoplayer2.upstream.cache.DefaultContentMetadata
import com.google.android.filament.utils.Float3
import com.google.android.filament.utils.Float4
import com.google.android.gms.common.api.internal.F0
import com.google.android.gms.internal.vision.zzii
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.google.crypto.tink.Key
import com.google.crypto.tink.internal.ProtoKeySerialization
import com.google.crypto.tink.internal.t
import com.google.crypto.tink.proto.ChaCha20Poly1305Key
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.daldelia.quickdelivery.ui.screens.cancelorder.CancelOrderRepository
import com.daldelia.quickdelivery.ui.screens.cancelorder.CancelOrderViewModel
import com.daldelia.quickdelivery.ui.screens.pdp.VariantViewModel
import com.daldelia.quickdelivery.ui.screens.productListing.repo.ProductBuyMoreRepository
import com.daldelia.quickdelivery.ui.screens.productListing.repo.ProductListingRepository
import com.daldelia.quickdelivery.ui.screens.productListing.viewmodels.ProductBuyMoreViewModel
import com.daldelia.quickdelivery.ui.screens.productListing.viewmodels.ProductListingViewModel
import com.daldelia.quickdelivery.ui.widgets.common.models.WidgetModel
import com.library.zomato.ordering.crystal.viewholder.CrystalViewHolder
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1Data
import com.library.zomato.ordering.watch.fullScreenVideoPlayer2.PlaylistData
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailPageData
import com.zomato.android.zcommons.faq.models.GenericFaqResponse
import com.zomato.android.zcommons.tabbed.data.SearchHeaderData
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import java.io.IOException
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs

class TypeSwitchHandler(val type: Int) : MediaCodecSelector,
    Bundleable.Creator<Bundleable?>,
    ChunkExtractor.Factory,
    CrystalViewHolder.ActionListener,
    com.google.crypto.tink.internal.c_2.a_2,
    CrashlyticsReportJsonTransform.a_2,
    Supplier<Any?>,
    Function<Any?, Any?> {

    companion object {
        @JvmStatic
        fun getContentLength(metadata: ContentMetadata): Long {
            // Casts to DefaultContentMetadata, so other implementations throw ClassCastException.
            // The exo_len bytes are read as one big-endian long; for example, eight bytes ending
            // in 0x10 give 16. A missing entry gives -1, and fewer than eight bytes throws
            // BufferUnderflowException.
            val data = (metadata as DefaultContentMetadata).b["exo_len"]
            return if (data != null) ByteBuffer.wrap(data).getLong() else -1L
        }

        @JvmStatic
        fun distanceToX3(f: Float3, f1: Float): Float {
            // Absolute distance along x; for example, x = 3 and f1 = 5 give 2.
            return abs(f.x - f1)
        }

        @JvmStatic
        fun computeZOffset(f: Float3, f1: Float, f2: Float): Float {
            // Scales z and adds an offset; for example, z = 2, f1 = 3 and f2 = 1 give 7.
            return f.z * f1 + f2
        }

        @JvmStatic
        fun distanceFromX4(f: Float4, f1: Float): Float {
            // abs makes the operand order irrelevant, so this equals distanceToX4 for the same
            // inputs.
            return abs(f1 - f.x)
        }

        @JvmStatic
        fun sumOfFourInts(i: Int, i1: Int, i2: Int, i3: Int): Int {
            // Only i goes through zzii.K; i1, i2 and i3 are added as given.
            return zzii.K(i) + i1 + i2 + i3
        }

        @JvmStatic
        fun wrapFloat(f: Float?): Float? {
            return ViewUtils2.box(f)
        }

        @JvmStatic
        fun cloneFallback(e: CloneNotSupportedException): Any {
            // Prints the stack trace and returns a fresh plain object, so callers get a non-null
            // value that copies nothing.
            e.printStackTrace()
            return Any()
        }

        @JvmStatic
        fun appendToString(builder: StringBuilder, data: LayoutConfigData, s1: String): String {
            // Mutates the caller's builder, so the returned string also holds whatever the builder
            // contained before.
            builder.append(data)
            builder.append(s1)
            return builder.toString()
        }

        @JvmStatic
        fun createEmptyList(model: WidgetModel, s1: String): java.util.ArrayList<Any?> {
            return java.util.ArrayList<Any?>()
        }

        @JvmStatic
        fun appendAll(
            builder: StringBuilder, data: ColorData, s1: String,
            data1: ActionItemData, s2: String
        ) {
            builder.append(data)
            builder.append(s1)
            builder.append(data1)
            builder.append(s2)
        }

        @JvmStatic
        fun setOnce(reference: AtomicReference<Any?>, f: F0): Boolean {
            // Retries only while the reference is still unset.
            do {
                // compareAndSet succeeds only while the reference holds null. If another thread
                // stores a value first, get returns non-null, the loop ends, and false reports
                // that f was not stored.
                if (reference.compareAndSet(null, f)) {
                    return true
                }
            } while (reference.get() == null)
            return false
        }

        @JvmStatic
        fun distanceToX4(f: Float4, f1: Float): Float {
            return abs(f.x - f1)
        }
    }

    /**
     * Type 1 restores a TrackGroup and every other type restores TrackSelectionOverrides. Both
     * read the Bundle list stored under Integer.toString(0, 36), which is the key "0".
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        return when (type) {
            1 -> {
                // The bundled list, the Format creator and an empty ImmutableList go to a_2.b, and
                // its result is cast to a Format list.
                val formats = com.google.android.exoplayer2.util.a_2.b(
                    Format.CREATOR,
                    bundle.getParcelableArrayList<Bundle>(Integer.toString(0, 36)), ImmutableList.of<Format>()
                ) as List<Format>
                com.google.android.exoplayer2.source.TrackGroup(*formats.toTypedArray())
            }
            else -> {
                val overrides = com.google.android.exoplayer2.util.a_2.b(
                    TrackSelectionOverrides.TrackSelectionOverride.CREATOR,
                    bundle.getParcelableArrayList<Bundle>(Integer.toString(0, 36)),
                    ImmutableList.of<TrackSelectionOverrides.TrackSelectionOverride>()
                ) as List<TrackSelectionOverrides.TrackSelectionOverride>
                val mapBuilder: ImmutableMap.Builder<com.google.android.exoplayer2.source.TrackGroup, TrackSelectionOverrides.TrackSelectionOverride> =
                    ImmutableMap.Builder<com.google.android.exoplayer2.source.TrackGroup, TrackSelectionOverrides.TrackSelectionOverride>()
                for (i in overrides.indices) {
                    val override: TrackSelectionOverrides.TrackSelectionOverride = overrides[i]
                    // Each override is keyed by its own track group.
                    mapBuilder.put(override.trackGroup, override)
                }
                // buildOrThrow throws IllegalArgumentException when two overrides share a track
                // group, so a duplicate group fails here instead of one entry replacing the other.
                TrackSelectionOverrides(mapBuilder.buildOrThrow())
            }
        }
    }

    /**
     * Types 21 and 25 accept a null input through nullable casts. Every other branch casts the
     * input to a non-null Resource and then reads its status.
     */
    override fun apply(o: Any?): Any? {
        return when (type) {
            21 -> {
                (o as SearchHeaderData?)?.locationHeaderData
            }
            // The text comes from the parent data's description in sushi_white. A null input or
            // missing parent data leaves the text null, but the create call still runs.
            25 -> {
                ZTextData.Companion.create(
                    13, (o as FullScreenVideoPlayer1Data?)?.parentData?.description, null, null, null,
                    null, null, 0, R.color.sushi_white, null, 0, 0, null, null, 0, 0, 8, 0, 0, null, null, null, null,
                    null, 67043068
                )
            }
            26 -> {
                val pagedatawrapper = o as Resource<*>
                // Only a SUCCESS resource yields title text; any other status returns null instead
                // of a ZTextData.
                if (pagedatawrapper.status == Resource.Status.SUCCESS) {
                    ZTextData.Companion.create(
                        25, (pagedatawrapper.data as PlaylistData?)?.title, null, null, null,
                        null, null, 0, R.color.sushi_black, null, 0, 0, null, null, 0, 0, 0, 0, 0, null, null, null, null,
                        null, 67108604
                    )
                } else null
            }
            27 -> {
                val response = o as Resource<*>
                // Starts true, so play stays shown until the resource succeeds; only a successful
                // response can turn it off.
                var showPlay = true
                if (response.status == Resource.Status.SUCCESS) {
                    val it = response.data as TvShowDetailPageData?
                    showPlay = if (it != null && it.headerData != null) {
                        it.headerData!!.showPlay == 1
                    } else {
                        false
                    }
                }
                showPlay
            }
            28 -> {
                val response = o as Resource<*>
                // Unlike type 26, a non-success status still builds a ZTextData, with null text,
                // rather than returning null.
                if (response.status == Resource.Status.SUCCESS) {
                    ZTextData.Companion.create(
                        23, (response.data as TvShowDetailPageData?)
                            ?.bottomSheetData?.header?.subtitle3, null, null, null, null, null, 0, R.color.sushi_grey_700, null, 0, 0, null, null, 0,
                        0, 0, 0, 0, null, null, null, null, null, 67108604
                    )
                } else {
                    ZTextData.Companion.create(
                        24, null, null, null, null, null, null, 0, 0, null, 0, 0,
                        null, null, 0, 0, 0, 0, 0, null, null, null, null, null, 67108862
                    )
                }
            }
            else -> {
                // Reached by every type except 21 and 25 through 28. Success gives the FAQ
                // background color, and any other status gives null.
                val faqResponse = o as Resource<*>
                if (faqResponse.status == Resource.Status.SUCCESS) {
                    (faqResponse.data as GenericFaqResponse?)?.bgColor
                } else null
            }
        }
    }

    /**
     * Checks the container type in order: text first, then WebM or Matroska prefixes, then the
     * fragmented MP4 fallback. The chosen extractor is then wrapped together with the track type
     * and format.
     */
    override fun createProgressiveMediaExtractor(
        trackType: Int,
        trackFormat: Format,
        enableEventMessageTrack: Boolean,
        closedCaptionFormats: List<Format>,
        playerTrackEmsgHandler: TrackOutput?
    ): BundledChunkExtractor? {
        // trackFormat.containerMimeType picks the extractor.
        val containerMimeType = trackFormat.containerMimeType
        val extractor: Extractor = when {
            // Among text containers only raw closed captions get an extractor; any other text type
            // returns null, so no chunk extractor is made.
            com.google.android.exoplayer2.util.MimeTypes.isText(containerMimeType) -> when (containerMimeType) {
                "application/x-rawcc" -> {
                    RawCcExtractor(trackFormat)
                }
                else -> return null
            }
            // The explicit null check guards the startsWith calls. Matching is by prefix, so types
            // carrying extra parameters still match.
            containerMimeType != null && (containerMimeType.startsWith("video/webm")
                    || containerMimeType.startsWith("audio/webm")
                    || containerMimeType.startsWith("application/webm")
                    || containerMimeType.startsWith("video/x-matroska")
                    || containerMimeType.startsWith("audio/x-matroska")
                    || containerMimeType.startsWith("application/x-matroska")) -> {
                MatroskaExtractor(MatroskaExtractor.FLAG_DISABLE_SEEK_FOR_CUES)
            }
            else -> {
                // The emsg track flag is set only when enableEventMessageTrack is true; otherwise
                // no flags are passed.
                val fragmentedMp4ExtractorFlags =
                    if (enableEventMessageTrack) FragmentedMp4Extractor.FLAG_ENABLE_EMSG_TRACK else 0
                FragmentedMp4Extractor(
                    fragmentedMp4ExtractorFlags, null, null, closedCaptionFormats, playerTrackEmsgHandler
                )
            }
        }
        return BundledChunkExtractor(extractor, trackType, trackFormat)
    }

    @Throws(MediaCodecUtil.DecoderQueryException::class)
    override fun getDecoderInfos(mimeType: String, secure: Boolean, tunneling: Boolean): List<MediaCodecInfo> {
        return MediaCodecUtil.d(mimeType, secure, tunneling)
    }

    @Throws(IOException::class)
    override fun e(reader: JsonReader): Any? {
        return when (type) {
            12 -> {
                val fileBuilder = com.google.firebase.crashlytics.internal.model.g_2.a_2()
                reader.beginObject()
                while (reader.hasNext()) {
                    // Field order does not matter. filename goes to c, Base64 contents decoded
                    // with NO_WRAP go to b, and unknown names are skipped. Malformed Base64 throws
                    // IllegalArgumentException.
                    when (reader.nextName()) {
                        "filename" -> fileBuilder.c(reader.nextString())
                        "contents" -> fileBuilder.b(Base64.decode(reader.nextString(), Base64.NO_WRAP))
                        else -> reader.skipValue()
                    }
                }
                // endObject consumes the closing brace, so the reader is left positioned after
                // this object before fileBuilder.a runs.
                reader.endObject()
                fileBuilder.a()
            }
            else -> CrashlyticsReportJsonTransform.a(reader)
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun g(t1: t): Key {
        val serializedKey = t1 as com.google.crypto.tink.internal.r
        // This throws IllegalArgumentException, which is not a GeneralSecurityException, so
        // callers that catch only the declared type will not catch it.
        if (serializedKey.a != "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key") {
            throw IllegalArgumentException(
                "Wrong type URL in call to " + "ChaCha20Poly1305Parameters.parseParameters"
            )
        }
        return try {
            val format =
                ChaCha20Poly1305Key.parseFrom(serializedKey.c, com.google.crypto.tink.shaded.protobuf.k_2.a())
            // Any version other than 0 is refused before key material is read.
            if (format.version != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            val parametersVariant = com.google.crypto.tink.aead.t.a(serializedKey.e)
            val keyBytes = format.keyValue.toByteArray()
            com.google.crypto.tink.aead.q.a(
                parametersVariant,
                TaggedWrapper(com.google.crypto.tink.util.a_2.a(keyBytes), 7),
                serializedKey.f
            )
        } catch (e: InvalidProtocolBufferException) {
            // Protobuf parse errors are rethrown as the declared GeneralSecurityException.
            throw GeneralSecurityException("Parsing ChaCha20Poly1305Key failed")
        }
    }

    /**
     * Each call constructs a new view model with fresh repositories; nothing is cached or shared
     * between calls.
     */
    override fun get(): Any {
        return when (type) {
            15 -> {
                CancelOrderViewModel(CancelOrderRepository())
            }
            16 -> {
                // Type 16 binds its interaction provider to the product buy-more bottom sheet
                // source and passes false as the last argument.
                ProductBuyMoreViewModel(
                    ProductBuyMoreRepository(),
                    CalvizoSnippetInteractionProvider(CalvizoInteractionSources.PRODUCT_BUY_MORE_BOTTOM_SHEET),
                    false
                )
            }
            // Type 17 and every unmatched type each build their own ProductListingRepository; the
            // fallback wraps it in a VariantViewModel instead.
            17 -> {
                ProductListingViewModel(ProductListingRepository())
            }
            else -> VariantViewModel(ProductListingRepository())
        }
    }
}
