package androidx.media3.exoplayer.drm

/** Stand-in for media3's DRM that supports nothing (media3 is not served here). */
class DummyExoMediaDrm : g_2
