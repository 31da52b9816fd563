/*
 * Supplies a fixed square viewport for image sizing plus empty progress callbacks, and its
 * companion holds unrelated static helpers for Java and Kotlin callers. getViewportWidth and
 * getViewportHeight both read the size_120 dimension, dropCropParams always returns false, and
 * onProgress and onReset do nothing. The static helpers share no state. buildHuffmanTable fills a
 * caller-supplied array from code lengths, toLettersOnlyUpperCase filters a string, and
 * getActivity unwraps a context. getFemtoSpacing reads a dimension inside a Compose group, and
 * postEvent sends to the shared event bus.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composer
import com.application.zomato.R
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.commons.events.EventKey
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.ImageDimensionInterface
import com.zomato.zdatakit.interfaces.ProgressListener
import payments.zomato.paymentkit.models.PaymentInstrument
import java.util.Locale

class ViewportCropHelper : ImageDimensionInterface, ProgressListener {
    override fun getViewportWidth(): Int {
        return ResourceUtils.getDimensionPixelSize(R.dimen.size_120)
    }

    override fun onProgress(i: Int) {

    }

    override fun dropCropParams(): Boolean {
        return false
    }

    override fun getViewportHeight(): Int {
        return ResourceUtils.getDimensionPixelSize(R.dimen.size_120)
    }

    override fun onReset() {

    }

    companion object {
        @JvmField
        var paymentInstrument: PaymentInstrument? = null

        @JvmField
        var instance: ViewportCropHelper? = null

        @JvmField
        var thread: Thread? = null

        // Builds a two-level Huffman lookup table: a root table indexed by rootBits,
        // followed by sub-tables for codes longer than rootBits.
        @JvmStatic
        fun buildHuffmanTable(tableOffset: Int, rootBits: Int, codeLengthsSize: Int, table: IntArray, codeLengths: IntArray) {
            // Every code length must be in 0..15, or count and offset overflow their 16 slots.
            // Length 0 marks an unused symbol: it is counted but never placed. table must have
            // room from tableOffset for the root table and all sub-tables, and no bound is checked
            // here.
            val sorted = IntArray(codeLengthsSize)
            val count = IntArray(16)
            val offset = IntArray(16)
            var symbol = 0
            for (index in 0 until codeLengthsSize) {
                count[codeLengths[index]]++
            }
            offset[1] = 0
            // offset[len] becomes the first index in sorted for codes of that length, so symbols
            // end up ordered by length and, within one length, by symbol value.
            for (len in 1 until 15) {
                offset[len + 1] = offset[len] + count[len]
            }
            for (index in 0 until codeLengthsSize) {
                val length = codeLengths[index]
                if (length != 0) {
                    sorted[offset[length]++] = index
                }
            }
            var tableSize = 1 shl rootBits
            // After placement, offset[15] equals the number of symbols with a nonzero length. With
            // exactly one such symbol, every root slot holds that symbol with 0 in its length
            // bits.
            if (offset[15] == 1) {
                for (index in 0 until tableSize) {
                    table[tableOffset + index] = sorted[0]
                }
                return
            }
            var subStep = 2
            var key = 0
            var len = 1
            var step = 2
            // Each root-level code is written into every slot whose low len bits equal its key,
            // stepping by 2^len. With rootBits 3, a length-1 code at key 0 fills slots 6, 4, 2 and
            // 0. Each entry holds the length in its upper 16 bits and the symbol below.
            while (len <= rootBits) {
                while (count[len] > 0) {
                    val base = tableOffset + key
                    val nextSymbol = symbol + 1
                    val entry = (len shl 16) or sorted[symbol]
                    var end = tableSize
                    do {
                        end -= step
                        table[base + end] = entry
                    } while (end > 0)
                    // Advances key as a bit-reversed counter. For length 2 the keys run 0, 2, 1,
                    // 3, which are the codes 00, 01, 10 and 11 read from the low bit first.
                    var bit = 1 shl (len - 1)
                    while ((key and bit) != 0) {
                        bit = bit shr 1
                    }
                    key = (key and (bit - 1)) + bit
                    count[len]--
                    symbol = nextSymbol
                }
                len++
                step = step shl 1
            }
            // Longer codes go into sub-tables laid out one after another past the root table. low,
            // the key's root bits, names the root slot that points at the current sub-table.
            val mask = tableSize - 1
            var codeLength = rootBits + 1
            var lastLow = -1
            var currentTable = tableOffset
            while (codeLength <= 15) {
                while (count[codeLength] > 0) {
                    var low = key and mask
                    if (low != lastLow) {
                        currentTable += tableSize
                        // Sizes the new sub-table, growing it one bit at a time while the codes of
                        // each further length do not fill the space left, so it fits every code
                        // sharing this root prefix.
                        var left = 1 shl (codeLength - rootBits)
                        var bits = codeLength
                        while (bits < 15) {
                            val remaining = left - count[bits]
                            if (remaining <= 0) {
                                break
                            }
                            bits++
                            left = remaining shl 1
                        }
                        val tableBits = bits - rootBits
                        tableSize = 1 shl tableBits
                        // The root slot stores the total bit count (rootBits + tableBits) and the
                        // distance from that root slot to the sub-table.
                        table[tableOffset + low] = ((tableBits + rootBits) shl 16) or (currentTable - tableOffset - low)
                    } else {
                        low = lastLow
                    }
                    // Inside the sub-table, the code's bits above rootBits pick the slot, and the
                    // entry is repeated every subStep, which equals 2^(codeLength - rootBits).
                    val base = currentTable + (key shr rootBits)
                    val nextSymbol = symbol + 1
                    val entry = ((codeLength - rootBits) shl 16) or sorted[symbol]
                    var end = tableSize
                    do {
                        end -= subStep
                        table[base + end] = entry
                    } while (end > 0)
                    var bit = 1 shl (codeLength - 1)
                    while ((key and bit) != 0) {
                        bit = bit shr 1
                    }
                    key = ((bit - 1) and key) + bit
                    count[codeLength]--
                    lastLow = low
                    symbol = nextSymbol
                }
                codeLength++
                subStep = subStep shl 1
            }
        }

        @JvmStatic
        fun toLettersOnlyUpperCase(text: String?): String? {
            // Null or empty input is returned unchanged. Otherwise non-letters are dropped and the
            // rest is upper-cased with Locale.ENGLISH, so the result does not depend on the device
            // locale; for example, "a1b-c" becomes "ABC". When every character is a letter, the
            // whole string is upper-cased directly.
            var result = text
            if (text != null && text.length != 0) {
                val length = text.length
                val letters = CharArray(length)
                var count = 0
                for (index in 0 until length) {
                    if (Character.isLetter(text[index])) {
                        letters[count] = text[index]
                        count++
                    }
                }
                if (count == length) {
                    return text.uppercase(Locale.ENGLISH)
                }
                result = String(letters, 0, count).uppercase(Locale.ENGLISH)
            }
            return result
        }

        @JvmStatic
        fun getActivity(context: Context?): Activity? {
            if (context == null) {
                return null
            }
            // The Activity check must come before the ContextWrapper check, because an Activity is
            // itself a ContextWrapper and would otherwise be unwrapped past. Wrappers are followed
            // through baseContext until an Activity or a non-wrapper context is reached; the
            // latter gives null.
            if (context is Activity) {
                return context
            }
            if (context is ContextWrapper) {
                return getActivity(context.baseContext)
            }
            return null
        }

        @JvmStatic
        fun getFemtoSpacing(composer: Composer): Float {
            // startReplaceableGroup and endReplaceableGroup must stay paired around the dimension
            // read so that the composer's groups stay balanced.
            composer.startReplaceableGroup(1597622999)
            val spacing = androidx.appcompat.app.F.l(composer, R.dimen.sushi_spacing_femto)
            composer.endReplaceableGroup()
            return spacing
        }

        @JvmStatic
        fun postEvent(key: EventKey, payload: Any?) {
            // The key and payload are wrapped in one BusEvent and posted to EventBus.instance; a
            // null payload is passed on as it is.
            val event = BusEvent(key, payload)
            EventBus.instance.post(event)
        }
    }
}
