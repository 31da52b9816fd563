package com.zomato.ui.lib.organisms.snippets.headers

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetVR
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders header snippet rows ([Data]) as their title. */
class HeaderSnippetVR(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null,
    val interactionListener: UILibBaseSnippetInteractionProvider? = null
) : TitleSnippetVR(Data::class.java) {
    class Data(title: TextData? = null) : TitleSnippetData(title)
}
