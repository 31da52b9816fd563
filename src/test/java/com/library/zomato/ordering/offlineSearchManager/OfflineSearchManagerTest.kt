/*
 * Checks the results of OfflineSearchManager over small in-memory document lists whose configs are
 * built from matcher settings and a score threshold. The first test uses the default menu-item
 * matchers and shows which document a misspelt query finds, that an unrelated word finds nothing,
 * and that a very short query gets no fuzzy score. The second shows that popularity orders
 * documents with equal text, and that a matcher whose name is not a known identifier adds no
 * score.
 */
package com.library.zomato.ordering.offlineSearchManager

import com.library.zomato.ordering.menucart.filter.MenuSearchDefaultMatchers
import com.library.zomato.ordering.offlineSearchManager.models.OfflineSearchConfig
import com.library.zomato.ordering.offlineSearchManager.models.OfflineSearchDocument
import com.library.zomato.ordering.offlineSearchManager.models.OfflineSearchDocument.SearchData
import com.library.zomato.ordering.offlineSearchManager.models.QueryMatcherNetworkConfigData
import com.library.zomato.ordering.offlineSearchManager.queryMatcher.QueryMatcherIdentifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class OfflineSearchManagerTest {
    @Test
    fun typosNeedAFuzzyTextAndACloseWordOfThreeLetters() {
        val documents = listOf(
            OfflineSearchDocument("alias", listOf(SearchData("chicken", 1f, false))),
            OfflineSearchDocument("name", listOf(SearchData("Pasta chicken")))
        )
        // The threshold is 0f and the third argument is null.
        val manager = OfflineSearchManager(documents, OfflineSearchConfig.fromMatchers(MenuSearchDefaultMatchers.menuItemMatchers(), 0f), null)

        // Only "name" comes back, although the alias text is also "chicken". The alias entry
        // differs in its explicit weight of 1f and its false flag.
        assertEquals(listOf("name"), manager.query("chiken").map { it.document.data })
        assertTrue(manager.query("pizza").isEmpty())
        // No result of a query with only two letters may carry a fuzzy-matcher score; an empty
        // result list also satisfies this check.
        assertTrue(manager.query("ch ").all { QueryMatcherIdentifier.FUZZY_MATCHER !in it.scoreDataPerQueryMatcher })
    }

    @Test
    fun popularityRanksEqualMatchesAndUnknownMatchersAreLeftOut() {
        val plain = OfflineSearchDocument("plain", listOf(SearchData("Masala Dosa")), 0f)
        val popular = OfflineSearchDocument("popular", listOf(SearchData("Masala Dosa")), 5f)
        // "phonetic_matcher" is not a known matcher name, so only COMPLETE_MATCHER can score, as
        // the key check below confirms.
        val matchers = listOf(QueryMatcherNetworkConfigData("phonetic_matcher", 1f, 0.0), QueryMatcherNetworkConfigData("COMPLETE_MATCHER", 1f, 0.0))
        val results = OfflineSearchManager(listOf(plain, popular), OfflineSearchConfig.fromMatchers(matchers, 0.1f), null).query("dosa")

        // Both documents hold the same text, so their popularity values of 5f and 0f alone decide
        // the order.
        assertEquals(listOf("popular", "plain"), results.map { it.document.data })
        assertEquals(setOf(QueryMatcherIdentifier.COMPLETE_MATCHER), results[0].scoreDataPerQueryMatcher.keys)
        // A single matcher of weight 1f gives the top result a score of exactly 1.0, within 1e-6.
        assertEquals(1.0, results[0].score, 1e-6)
    }
}
