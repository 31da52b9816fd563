package com.google.android.exoplayer2.analytics;

/**
 * Stand-in for ExoPlayer 2's short-named analytics listener (ExoPlayer 2's core is not in the
 * build): the events the app's handler passes on, each reported at an event time {@link a_2}.
 */
public interface c_2 {
    void J();

    void m();

    void H();

    void w();

    void g();

    void F();

    void q0();

    void e();

    void D();

    void h0();

    void G();

    void C();

    void p0();

    void I();

    void E();

    void Q();

    void K();

    /** Events MultiTypeDispatcher.invoke passes on, chosen by its type. */
    void P();

    void O();

    void d();

    void k0();

    void i();

    void B();

    void U();

    void Y();

    void V();

    void l0();

    void s();

    void a0();

    void c();

    void o0();

    void A();

    void q();

    void T();

    void n0();

    /** Hear that video output was enabled (s0), then that its size is known (r0). */
    default void s0() {
    }

    default void r0() {
    }

    /** When an event happened: the elapsed real time in ms. */
    final class a_2 {
        public final long realtimeMs;

        public a_2(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }
}
