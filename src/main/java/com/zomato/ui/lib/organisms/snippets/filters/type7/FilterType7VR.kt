package com.zomato.ui.lib.organisms.snippets.filters.type7

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetVR
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders filter type 7 rows ([Data]) as their title. */
class FilterType7VR(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null
) : TitleSnippetVR(Data::class.java) {
    class Data(title: TextData? = null) : TitleSnippetData(title)
}
