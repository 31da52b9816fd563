package androidx.media3.common

/** Stand-in for media3's format (media3 is not served here): [l] is the sample MIME type. */
class Format(@JvmField val l: String?)
