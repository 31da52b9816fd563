package androidx.media3.datasource.cache

/** Stand-in for media3's short-named cache type (media3 is not served here). */
interface d_2
