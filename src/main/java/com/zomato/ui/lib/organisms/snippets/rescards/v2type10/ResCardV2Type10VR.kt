package com.zomato.ui.lib.organisms.snippets.rescards.v2type10

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.NestedListSnippetData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.NestedListSnippetVR
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider
import java.lang.ref.WeakReference

/** Renders res card v 2 type 10 rows ([Data]) as a horizontal list of their items, drawn by [items]. */
class ResCardV2Type10VR(
    val interactionProvider: WeakReference<UILibBaseSnippetInteractionProvider>? = null,
    val items: List<Any>? = null
) : NestedListSnippetVR(Data::class.java, items) {
    class Data(items: List<UniversalRvData>? = null) : NestedListSnippetData(items)
}
