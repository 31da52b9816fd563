package com.zomato.ui.lib.data.checkbox

/** A group of radio options ([items]) under [id]; [shouldHideCross] is the options' default for hiding their cross. */
class RadioSnippetData(val id: String? = null, val shouldHideCross: Boolean? = null, val items: List<Item>? = null) {
    /** One option: the group it belongs to and whether it hides its cross. */
    class Item(var parentId: String? = null, var shouldHideCross: Boolean? = null, var isSelected: Boolean = false)
}
