package com.google.android.exoplayer2.text.cea

/**
 * Stand-in for ExoPlayer's CEA-708 caption decoder (the served exoplayer-common has no text
 * package): [a_2] is one decoded cue, [b] its priority.
 */
class Cea708Decoder {
    class a_2(val text: CharSequence, @JvmField val b: Int)
}
