package com.zomato.ui.lib.organisms.snippets.calendar.type1

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.NestedListSnippetData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.NestedListSnippetVR
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders calendar snippet type 1 rows ([Data]) as a horizontal list of their items, drawn by [items]. */
class CalendarSnippetType1VR(
    val interactionListener: UILibBaseSnippetInteractionProvider? = null,
    val items: List<Any>? = null
) : NestedListSnippetVR(Data::class.java, items) {
    class Data(items: List<UniversalRvData>? = null) : NestedListSnippetData(items)
}
