package androidx.media3.exoplayer.source

/**
 * Stand-in for media3's media source (media3 is not served by the registries here):
 * [MediaPeriodId] names one period of a source.
 */
interface MediaSource {
    class MediaPeriodId(val periodUid: Any)
}
