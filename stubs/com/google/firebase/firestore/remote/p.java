package com.google.firebase.firestore.remote;

import androidx.asynclayoutinflater.view.d_2;
import androidx.media3.exoplayer.audio.k_2;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.util.AsyncQueue;
import io.grpc.android.a_2;

/**
 * Stand-in for Firestore's short-named call provider (not served here): a channel that changes
 * ({@link #a}) is taken up, on its queue {@link #b}, as the channel calls go through
 * ({@link #channel}), opened by the task {@link #a}; {@link #e} starts the connectivity attempt timer {@link #d}, which resets the
 * channel when it elapses.
 */
public final class p {
    public final AsyncQueue b;
    public AsyncQueue.a_2 d;
    public volatile a_2.a_3 channel;
    public Task<a_2.a_3> a;

    public p(AsyncQueue b) {
        this.b = b;
    }

    public void a(a_2.a_3 changed) {
        b.b(new k_2(8, this, changed));
    }

    public void e(a_2.a_3 current, long timeoutMs) {
        d = b.a(AsyncQueue.TimerId.CONNECTIVITY_ATTEMPT_TIMER, timeoutMs, new d_2(11, this, current));
    }
}
