package androidx.media3.extractor.metadata.icy

/** Stand-in for media3's ICY (SHOUTcast) stream headers: the station's name and bitrate. */
class IcyHeaders(@JvmField val name: String? = null, @JvmField val bitrate: Int = -1)
