package androidx.media3.extractor.metadata.id3

/** Stand-in for media3's ID3 decoder (media3 is not served here): its frame filter [a_2]. */
class Id3Decoder {
    fun interface a_2 {
        fun b(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean
    }
}
