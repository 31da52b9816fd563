package androidx.media3.exoplayer.mediacodec

import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaCodecList

/**
 * Stand-in for media3's codec lookup (media3 is not served here): [e] lists the device's decoders
 * of a type that have the secure and tunneled playback asked for.
 */
object MediaCodecUtil {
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
