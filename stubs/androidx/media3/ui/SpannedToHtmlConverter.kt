package androidx.media3.ui

/**
 * Stand-in for media3's span-to-HTML converter (media3 is not served by the registries here):
 * [b_2] is a span transition, at text position [a], with its opening [c] and closing [d] tags.
 */
class SpannedToHtmlConverter {
    class b_2(@JvmField val a: Int, @JvmField val c: String, @JvmField val d: String)
}
