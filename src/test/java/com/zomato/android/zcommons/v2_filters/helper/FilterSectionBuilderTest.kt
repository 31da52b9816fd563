/*
 * Robolectric tests for FilterSectionBuilder.buildSections, which flattens a list of FilterSection
 * into one list of UI data items. Each test builds sections by hand and reads the output by
 * position. The expected layout follows the input order: each section adds its header items, then
 * its filter items, then any footer. The tests therefore fail if the builder reorders or drops any
 * of those parts.
 */
package com.zomato.android.zcommons.v2_filters.helper

import com.application.zomato.R
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.v2_filters.data.FilterSection
import com.zomato.android.zcommons.v2_filters.data.FilterSectionFooterData
import com.zomato.android.zcommons.v2_filters.data.FilterSectionHeaderData
import com.zomato.android.zcommons.v2_filters.data.SectionConfig
import com.zomato.android.zcommons.v2_filters.data.SectionData
import com.zomato.android.zcommons.v2_filters.data.SectionHeaderItem
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.organisms.snippets.filters.type2.FilterDataType2
import com.zomato.ui.lib.organisms.snippets.filters.type3.FilterDataType3
import com.zomato.ui.lib.organisms.snippets.filters.type5.FilterDataType5
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.TabSnippetType5Data
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilterSectionBuilderTest {
    /**
     * Turns each id into a FilterItem whose text is "Filter <id>", keeping the order; for example
     * items("a", "b") gives two items with texts "Filter a" and "Filter b".
     */
    private fun items(vararg ids: String) = ids.map { FilterObject.FilterItem(id = it, textData = TextData("Filter $it")) }

    @Test
    fun carouselAndGridSectionsGetTheirHeaderItemsAndFooter() {
        // Header type 1 with a title and a bottom button gives this section three entries: a
        // header at index 0, one horizontal row at index 1 and a footer at index 2.
        val carousel = FilterSection(
            id = "cuisines",
            config = SectionConfig(headerType = "header_type_1", layoutType = "carousel", filterType = "filter_type_2"),
            sectionData = SectionData(title = TextData("Cuisines"), bottomButton = ButtonData("Show all"), filterItemList = items("a", "b"))
        )
        // No header type, title or bottom button, so this section adds only grid cells; maxItems 2
        // trims the three items c, d and e to c and d.
        val grid = FilterSection(
            id = "diet",
            config = SectionConfig(layoutType = "grid", filterType = "filter_type_3", sectionCount = 2, maxItems = 2),
            sectionData = SectionData(filterItemList = items("c", "d", "e"))
        )
        // The carousel is passed first, so its entries come before the grid's.
        val list = FilterSectionBuilder.buildSections(listOf(carousel, grid))

        assertEquals(TextData("Cuisines"), (list[0] as FilterSectionHeaderData).title)
        val row = list[1] as HorizontalRvData
        // The row keeps the input order of the items, and each card carries the id of the section
        // it came from.
        assertEquals(listOf("a", "b"), row.items!!.map { (it as FilterDataType2).id })
        assertEquals("cuisines", (row.items!![0] as FilterDataType2).sectionId)
        // A bottom button gives the row the smallest corners.
        assertEquals(ResourceUtils.getDimension(R.dimen.sushi_spacing_femto), row.cornerRadius)
        assertEquals("Show all", (list[2] as FilterSectionFooterData).button.text)

        // The grid shows its first two items only, two to a row.
        val cells = list.drop(3).map { it as FilterDataType3 }
        // The item "e" is gone because maxItems caps the cells at two.
        assertEquals(listOf("c", "d"), cells.map { it.id })
        // With sectionCount 2 and only two cells, both cells fall in the first row.
        assertTrue(cells.all { it.isGridItem && it.isFirstRowItem })
        // The count is 3 carousel entries plus 2 grid cells, which gives 5.
        assertEquals(5, list.size)
    }

    @Test
    fun tabbedHeaderShowsOnlyTheSelectedTabsFiltersAndNothingBuildsForNoSections() {
        // Header type 2 with header items turns the header into tabs; the second tab ("Deals") is
        // the selected one.
        val section = FilterSection(
            id = "offers",
            config = SectionConfig(
                headerType = "header_type_2", layoutType = "carousel", filterType = "filter_type_5",
                headerItems = listOf(
                    SectionHeaderItem(TextData("All"), false, listOf("a")),
                    SectionHeaderItem(TextData("Deals"), true, listOf("c", "missing"))
                )
            ),
            sectionData = SectionData(title = TextData("Offers"), filterItemList = items("a", "b", "c"))
        )
        val list = FilterSectionBuilder.buildSections(listOf(section))

        // Index 0 is not checked here; the tabs sit at index 1.
        val tabs = list[1] as TabSnippetType5Data
        assertEquals(listOf(false, true), tabs.items!!.map { it.isSelected })
        assertEquals(true, tabs.tabConfig!!.shouldPreCurateChildren)
        // The selected tab's ids in order; an unknown id still takes its place, empty.
        val cards = list.drop(2).map { it as FilterDataType5 }
        // Only the selected tab's ids appear, so "a" and "b" from the unselected tab are absent;
        // "missing" matches no item and yields a card with a null id.
        assertEquals(listOf("c", null), cards.map { it.id })
        assertNull(cards[1].textData)
        // The count is the entry at index 0, the tab row and two cards, which gives 4.
        assertEquals(4, list.size)

        // Null input gives an empty list rather than an exception.
        assertTrue(FilterSectionBuilder.buildSections(null).isEmpty())
    }
}
