package androidx.media3.common

/**
 * Stand-in for a media3 short-named callback type that the app's dispatchers implement (media3 is
 * not served by the registries here); the build calls none of its members.
 */
interface r
