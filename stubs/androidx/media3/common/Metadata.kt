package androidx.media3.common

/** Stand-in for media3's timed metadata (media3 is not served here): the entries read at [presentationTimeUs]. */
class Metadata(val presentationTimeUs: Long, val entries: List<Any>)
