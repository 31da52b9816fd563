/*
 * Feeds bytes to GifFrameParser through setData2 and checks the fields of the header that
 * parseHeader2 returns. The failure test reuses one parser instance, so each setData2 call must
 * replace whatever the earlier call left behind.
 */
package com.application.zomato.gallery

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class GifFrameParserTest {
    /** A 2x1 GIF: global table of 2 colours, looping for ever, two frames with delays. */
    private val gif = byteArrayOf(
        'G'.code.toByte(), 'I'.code.toByte(), 'F'.code.toByte(), '8'.code.toByte(), '9'.code.toByte(), 'a'.code.toByte(),
        2, 0, 1, 0, 0x80.toByte(), 1, 0,
        0xFF.toByte(), 0, 0, 0, 0xFF.toByte(), 0,
        0x21, 0xFF.toByte(), 11, 'N'.code.toByte(), 'E'.code.toByte(), 'T'.code.toByte(), 'S'.code.toByte(),
        'C'.code.toByte(), 'A'.code.toByte(), 'P'.code.toByte(), 'E'.code.toByte(), '2'.code.toByte(), '.'.code.toByte(),
        '0'.code.toByte(), 3, 1, 0, 0, 0,
        0x21, 0xF9.toByte(), 4, 0x09, 1, 0, 1, 0,
        0x2C, 0, 0, 0, 0, 2, 0, 1, 0, 0, 2, 2, 0x44, 0x01, 0,
        0x21, 0xF9.toByte(), 4, 0x08, 20, 0, 0, 0,
        0x2C, 0, 0, 0, 0, 2, 0, 1, 0, 0, 2, 2, 0x44, 0x01, 0,
        0x3B
    )

    @Test
    fun parsesHeaderAndFrames() {
        val parser = GifFrameParser()
        parser.setData2(gif)
        // Every check below reads a field of the one header object returned by this call.
        val header = parser.parseHeader2()
        assertEquals(0, header.k)
        assertEquals(2, header.l)
        assertEquals(1, header.i)
        assertEquals(0xFF00FF00.toInt(), header.a)
        assertEquals(-1, header.j)
        assertEquals(2, header.d)
        // A delay below 2 hundredths falls back to 10, i.e. 100 ms; 20 hundredths are 200 ms.
        assertEquals(listOf(100, 200), header.e.map { it.b })
        assertEquals(listOf(2, 2), header.e.map { it.c })
        assertEquals(true, header.e[0].k)
    }

    @Test
    fun notAGifOrCutShortIsFormatError() {
        val parser = GifFrameParser()
        // Six ASCII bytes with a different signature make the parse return a header whose k is 1
        // instead of the 0 seen on the full array.
        parser.setData2("PNG89a".toByteArray())
        assertEquals(1, parser.parseHeader2().k)

        // copyOf(38) keeps only the first 38 bytes, so the data ends early. k is 1, as for the bad
        // signature, and d falls to 0 from the 2 seen on the full array.
        parser.setData2(gif.copyOf(38))
        val header = parser.parseHeader2()
        assertEquals(1, header.k)
        assertEquals(0, header.d)

        // With null data, parseHeader2 throws IllegalStateException instead of returning a header
        // that reports a status.
        parser.setData2(null)
        assertThrows(IllegalStateException::class.java) { parser.parseHeader2() }
    }
}
