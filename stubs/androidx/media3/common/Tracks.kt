package androidx.media3.common

/** Stand-in for media3's track groups (media3 is not served here): the groups' MIME types. */
class Tracks(val mimeTypes: List<String> = emptyList())
