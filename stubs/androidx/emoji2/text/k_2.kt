package androidx.emoji2.text

import java.nio.ByteBuffer

/** Stand-in for emoji2's short-named metadata reader: [a] reads the font's table directory. */
object k_2 {
    /** The tags of the font's tables, from its sfnt table directory. */
    @JvmStatic
    fun a(buffer: ByteBuffer): List<String> {
        val data = buffer.duplicate()
        val count = data.getShort(4).toInt() and 0xffff
        return (0 until count).map { i ->
            val bytes = ByteArray(4)
            data.position(12 + 16 * i)
            data.get(bytes)
            String(bytes, Charsets.US_ASCII)
        }
    }
}
