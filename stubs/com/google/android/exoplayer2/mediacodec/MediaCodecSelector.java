package com.google.android.exoplayer2.mediacodec;

import java.util.List;

/** Stand-in for ExoPlayer's codec selector (ExoPlayer 2's core is not in the build): the decoders to try for a MIME type. */
public interface MediaCodecSelector {
    List<MediaCodecInfo> getDecoderInfos(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder)
            throws MediaCodecUtil.DecoderQueryException;
}
