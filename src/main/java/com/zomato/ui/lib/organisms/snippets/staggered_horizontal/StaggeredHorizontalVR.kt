package com.zomato.ui.lib.organisms.snippets.staggered_horizontal

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.NestedListSnippetData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.NestedListSnippetVR

/** Renders staggered horizontal rows ([Data]) as a horizontal list of their items, drawn by [items]. */
class StaggeredHorizontalVR(
    val items: List<Any>? = null
) : NestedListSnippetVR(Data::class.java, items) {
    class Data(items: List<UniversalRvData>? = null) : NestedListSnippetData(items)
}
