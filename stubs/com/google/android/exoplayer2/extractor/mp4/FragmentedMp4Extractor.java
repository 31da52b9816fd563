package com.google.android.exoplayer2.extractor.mp4;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.TrackOutput;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for ExoPlayer's fragmented MP4 extractor (ExoPlayer 2's extractor module is not in the
 * build): its flags, the closed caption formats it exposes and the track emsg boxes also go to.
 */
public final class FragmentedMp4Extractor implements Extractor {
    /** Expose the emsg boxes as a track of their own. */
    public static final int FLAG_ENABLE_EMSG_TRACK = 4;

    public final int flags;
    public final Object timestampAdjuster;
    public final Object sideloadedTrack;
    public final List<Format> closedCaptionFormats;
    public final TrackOutput additionalEmsgTrackOutput;

    public FragmentedMp4Extractor(int flags, Object timestampAdjuster, Object sideloadedTrack,
            List<Format> closedCaptionFormats, TrackOutput additionalEmsgTrackOutput) {
        this.flags = flags;
        this.timestampAdjuster = timestampAdjuster;
        this.sideloadedTrack = sideloadedTrack;
        this.closedCaptionFormats = Collections.unmodifiableList(closedCaptionFormats);
        this.additionalEmsgTrackOutput = additionalEmsgTrackOutput;
    }
}
