package androidx.media3.exoplayer.audio;

import android.media.AudioTrack;

import androidx.media3.common.util.ConditionVariable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for media3's audio sink (media3 is not served here): the part that releases audio
 * tracks off the playback thread, on one executor ({@code h0}) shared while any release ({@code
 * i0} of them, counted under {@code g0}) is pending.
 */
public final class DefaultAudioSink {
    public static final Object g0 = new Object();
    public static ExecutorService h0;
    public static int i0;

    /** The looper the sink is driven on. */
    public android.os.Looper f0;
    /** The output's audio capabilities, as last heard. */
    public a_2 w;
    /** The sink's listener, told when {@code w} changes. */
    public AudioSink.a_2 r;

    public DefaultAudioSink(android.os.Looper looper, a_2 capabilities) {
        f0 = looper;
        w = capabilities;
    }

    /** The audio capabilities in use. */
    public a_2 t() {
        return w;
    }

    /** Flushes and releases {@code track} in the background; {@code released} opens once it is done. */
    public static void releaseAudioTrackAsync(AudioTrack track, ConditionVariable released) {
        synchronized (g0) {
            if (h0 == null) {
                h0 = Executors.newSingleThreadExecutor();
            }
            i0++;
            h0.execute(new k_2(0, track, released));
        }
    }
}
