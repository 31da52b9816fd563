package com.zomato.ui.lib.organisms.snippets.inforail.type13

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.NestedListSnippetData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.NestedListSnippetVR

/** Renders info rail type 13 rows ([Data]) as a horizontal list of their items, drawn by [items]. */
class ZInfoRailType13VR(
    val items: List<Any>? = null
) : NestedListSnippetVR(Data::class.java, items) {
    class Data(items: List<UniversalRvData>? = null) : NestedListSnippetData(items)
}
