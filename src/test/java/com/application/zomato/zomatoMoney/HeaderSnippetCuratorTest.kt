/*
 * Checks that HeaderSnippetCurator keeps only the TextSnippetData entries of its input, in their
 * order, and drops entries holding a string or null.
 */
package com.application.zomato.zomatoMoney

import com.library.zomato.ordering.home.TextSnippetData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.snippets.SnippetResponseData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HeaderSnippetCuratorTest {
    @Test
    fun keepsListItemsInOrderAndDropsOtherSnippets() {
        val balance = TextSnippetData(TextData("Balance"))
        val history = TextSnippetData(TextData("History"))
        // Four inputs yield two: the string and the null entries are dropped.
        val curated = HeaderSnippetCurator(
            listOf(SnippetResponseData(balance), SnippetResponseData("not a list item"),
                SnippetResponseData(null), SnippetResponseData(history))
        )
        assertEquals(listOf(balance, history), curated)
    }
}
