package com.google.android.exoplayer2.analytics;

/**
 * Stand-in for ExoPlayer's analytics listener (ExoPlayer 2's core is not in the build): the events
 * the app's listener set passes on, each of an {@link EventTime}.
 */
public interface AnalyticsListener {
    void e0();

    void u();

    void m0();

    void o();

    void z();

    void r();

    void n();

    void f();

    void j();

    void y();

    void V();

    void f0();

    void x();

    void d0();

    void b();

    void L();

    void a();

    void N();

    void j0();

    void b0();

    void p();

    /** When an event happened: the elapsed real time in ms. */
    final class EventTime {
        public final long realtimeMs;

        public EventTime(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }
}
