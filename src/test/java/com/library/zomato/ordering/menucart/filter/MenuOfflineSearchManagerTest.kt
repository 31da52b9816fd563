/*
 * Tests MenuOfflineSearchManager's in-memory search over menu items. Documents are built from the
 * menu first. query then ranks whole-name hits first, buckets typos by the word they hit, follows
 * a configured field priority order, and expands keyword aliases or suggests keywords for a
 * prefix. built runs indexing on its own job-backed scope and blocks until every child coroutine
 * ends, so no query sees a partial index. Queries also write bold pairs and tracking data onto the
 * items themselves, and each query clears the highlights left by the one before.
 */
package com.library.zomato.ordering.menucart.filter

import com.library.zomato.ordering.data.MenuOfflineSearchConfig
import com.library.zomato.ordering.data.ZMenuInfo
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.offlineSearchManager.alias.data.GlobalMenuSearchAliasesData
import com.library.zomato.ordering.offlineSearchManager.alias.data.Keyword
import com.library.zomato.ordering.offlineSearchManager.alias.data.MatchType
import com.library.zomato.ordering.offlineSearchManager.models.SearchPriorityOrderData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MenuOfflineSearchManagerTest {
    /**
     * ZMenuItem takes only its id in the constructor; name and description are set afterwards, and
     * the description may stay null.
     */
    private fun item(id: String, name: String, desc: String? = null) = ZMenuItem(id).apply {
        this.name = name
        this.desc = desc
    }

    /**
     * Null aliases means no keyword data, and a null order means the default field weights.
     */
    private fun built(items: List<ZMenuItem>, aliases: GlobalMenuSearchAliasesData? = null, order: List<SearchPriorityOrderData>? = null): MenuOfflineSearchManager {
        // A fresh parent Job gives the launched indexing coroutines a known parent whose children
        // can be joined below.
        val scope = CoroutineScope(Job())
        val manager = MenuOfflineSearchManager(scope, aliases)
        val menuInfo = ZMenuInfo().apply {
            offlineSearchConfig = MenuOfflineSearchConfig(MenuOfflineSearchConfig.V2Config(searchPriorityOrder = order))
        }
        // The map is keyed by item id, so every item passed in must carry a non-null id.
        manager.createDocumentsFromMenuInfo(menuInfo, HashMap(items.associateBy { it.id!! }))
        // This joins every coroutine that createDocumentsFromMenuInfo launched in the scope;
        // without it, queries could run before indexing ends.
        runBlocking { scope.coroutineContext[Job]!!.children.forEach { it.join() } }
        return manager
    }

    @Test
    fun wholeNamesRankFirstAndTyposAreBucketedByTheWordsTheyHit() {
        val tikka = item("1", "Paneer Tikka")
        val paneer = item("2", "Paneer")
        val butterChicken = item("3", "Butter Chicken")
        val biryani = item("4", "Chicken Biryani")
        // A manager with no scope and no documents returns an empty result instead of failing.
        assertTrue(MenuOfflineSearchManager(null, null).query("paneer").menuItems.isEmpty())
        val manager = built(listOf(tikka, paneer, butterChicken, biryani))

        // Surrounding spaces are trimmed. The whole-name match "Paneer" ranks above "Paneer
        // Tikka", which only contains the word.
        val found = manager.query(" paneer ")
        assertEquals(listOf(paneer, tikka), found.menuItems)
        // A highlight is a pair of the match type's value and the matched word, lower-cased.
        assertEquals(listOf(MatchType.QUERY.value to "paneer"), paneer.boldWordsName)
        assertEquals("paneer", paneer.menuSearchTrackingData!!.query)

        val typo = manager.query("chiken")
        // "chiken" matches no item directly. Both chicken dishes land, in any order, in one fuzzy
        // bucket keyed by the word they hit, "chicken".
        assertTrue(typo.menuItems.isEmpty())
        assertEquals(listOf("chicken"), typo.fuzzyMatchBuckets.map { it.key })
        assertEquals(setOf(butterChicken, biryani), typo.fuzzyMatchBuckets[0].items.toSet())
        // The last query's highlights are cleared before the next one bolds its own.
        assertEquals(listOf(MatchType.QUERY.value to "chicken"), biryani.boldWordsName)
        assertTrue(paneer.boldWordsName.isEmpty())
    }

    @Test
    fun priorityOrderSearchesOnlyItsFieldsHighestFirst() {
        val soup = item("1", "Tomato Soup")
        val bread = item("2", "Garlic Bread", "Goes with soup")
        // Without an order a name weighs more than a description.
        assertEquals(listOf(soup, bread), built(listOf(soup, bread)).query("soup").menuItems)
        // Field names match regardless of case, and the higher number ranks first: description (2)
        // over title (1) reverses the default order.
        val descriptionFirst = listOf(SearchPriorityOrderData("TITLE", 1), SearchPriorityOrderData("description", 2))
        assertEquals(listOf(bread, soup), built(listOf(soup, bread), order = descriptionFirst).query("soup").menuItems)
        // Only the listed fields are searched, and a null priority still includes its field. With
        // no title field, Tomato Soup, whose only "soup" is in its name, drops out.
        val descriptionOnly = listOf(SearchPriorityOrderData("DESCRIPTION", null), SearchPriorityOrderData("PRICE", 3))
        assertEquals(listOf(bread), built(listOf(soup, bread), order = descriptionOnly).query("soup").menuItems)
    }

    @Test
    fun keywordsBringTheirAliasesOrSuggestLongerKeywords() {
        val wrap = item("1", "Cottage Cheese Wrap")
        val tofu = item("2", "Tofu Stir Fry")
        val roll = item("3", "Paneer Roll")
        val pancake = item("4", "Pancake Stack")
        val aliases = GlobalMenuSearchAliasesData(
            mapOf(
                "paneer" to Keyword("paneer", listOf("cottage cheese"), listOf("tofu")),
                "pancake" to Keyword("pancake")
            )
        )
        // "paneer" has the alias "cottage cheese" and the similar term "tofu"; "pancake" has
        // neither.
        val manager = built(listOf(wrap, tofu, roll, pancake), aliases)

        val exact = manager.query("paneer")
        // menuItems holds only direct name hits. Alias and similar-term hits are kept in separate
        // maps keyed by keyword, with the items as the pair's first value.
        assertEquals(listOf(roll), exact.menuItems)
        assertNull(exact.relatedKeywords)
        assertEquals(listOf(wrap), exact.aliasData!!["paneer"]!!.first)
        assertEquals(listOf(tofu), exact.similarTermsData!!["paneer"]!!.first)
        // An alias hit bolds the alias phrase, tagged with the ALIAS match type rather than QUERY.
        assertEquals(MatchType.ALIAS.value to "cottage cheese", wrap.boldWordsName.single())

        // Two keywords begin with "pan": both are suggested, closest first ("paneer" again for its
        // alias and similar rows), and no alias rows show.
        val typed = manager.query("pan")
        assertEquals(listOf("paneer", "pancake", "paneer", "paneer"), typed.relatedKeywords)
        assertNull(typed.aliasData)
        // One letter is too short to look keywords up.
        assertNull(manager.query("p").relatedKeywords)
    }
}
