package com.zomato.android.zcommons.v2_filters.helper

import com.zomato.android.zcommons.v2_filters.data.FilterSectionFooterData
import com.zomato.android.zcommons.v2_filters.data.FilterSectionHeaderData
import com.zomato.android.zcommons.v2_filters.data.SectionConfig
import com.zomato.android.zcommons.v2_filters.data.SectionData

/** Adds a filter section's header, items and footer rows to the sheet's list. */
object FilterSectionUtils {

    /** The section's title row, when it has a title. */
    @JvmStatic
    fun addHeaderSection(config: SectionConfig?, sectionData: SectionData?, list: ArrayList<Any>) {
        val title = sectionData?.title?.takeIf { !it.text.isNullOrEmpty() } ?: return
        list.add(FilterSectionHeaderData(config?.id, title, sectionData.rightButton))
    }

    /** The section's [items], at most its maxItems of them. */
    @JvmStatic
    fun addItemsSection(config: SectionConfig?, items: List<Any>, list: ArrayList<Any>, sectionData: SectionData?) {
        val max = config?.maxItems?.takeIf { it >= 0 } ?: items.size
        list.addAll(items.take(max))
    }

    /** The section's bottom button row, when its button has a text. */
    @JvmStatic
    fun addSectionFooter(config: SectionConfig?, sectionData: SectionData?, list: ArrayList<Any>) {
        val button = sectionData?.bottomButton?.takeIf { !it.text.isNullOrEmpty() } ?: return
        list.add(FilterSectionFooterData(config?.id, button))
    }
}
