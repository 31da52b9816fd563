package androidx.media3.extractor.text.cea

/**
 * Stand-in for media3's CEA-708 caption decoder (media3 is not served by the registries here):
 * [a_2] is one decoded cue, [b] its priority.
 */
class Cea708Decoder {
    class a_2(val text: CharSequence, @JvmField val b: Int)
}
