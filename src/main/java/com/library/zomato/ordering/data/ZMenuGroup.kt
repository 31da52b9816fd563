package com.library.zomato.ordering.data

/**
 * A group of a dish's customisation options (sizes, add-ons...): its options, how many must be
 * picked at least, and how many show ([collapseData]) until it is expanded.
 */
class ZMenuGroup(val id: String? = null) {
    var items: ArrayList<ZMenuItem> = ArrayList()
    var min: Int = 0
    var collapseData: CollapseData? = null
    var isExpanded: Boolean = false

    class CollapseData(val collapseCount: Int? = null)
}
