package androidx.media3.exoplayer.mediacodec

import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaCodecList

/**
 * Stand-in for media3's codec lookup (media3 is not served here): [e] lists the device's decoders
 * of a type that have the secure and tunneled playback asked for.
 */
object MediaCodecUtil {
    /** Scores a codec candidate for a format. */
    fun interface f_2 {
        fun d(candidate: Any?): Int
    }

    /** The other MIME type a decoder of [format] may be listed under, if any. */
    @JvmStatic
    fun b(format: androidx.media3.common.Format): String? = b(format.l)

    @JvmStatic
    fun b(mimeType: String?): String? = if (mimeType == "audio/eac3-joc") "audio/eac3" else null

    class DecoderQueryException(cause: Throwable) : Exception(cause)

    @JvmStatic
    @Throws(DecoderQueryException::class)
    fun e(mimeType: String, secure: Boolean, tunneling: Boolean): List<MediaCodecInfo> = try {
        MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos.filter { info ->
            val type = info.supportedTypes.firstOrNull { it.equals(mimeType, ignoreCase = true) }
            !info.isEncoder && type != null && info.getCapabilitiesForType(type).let {
                (!secure || it.isFeatureSupported(CodecCapabilities.FEATURE_SecurePlayback)) &&
                    (!tunneling || it.isFeatureSupported(CodecCapabilities.FEATURE_TunneledPlayback))
            }
        }.map { MediaCodecInfo(it.name, mimeType) }
    } catch (e: RuntimeException) {
        throw DecoderQueryException(e)
    }
}
