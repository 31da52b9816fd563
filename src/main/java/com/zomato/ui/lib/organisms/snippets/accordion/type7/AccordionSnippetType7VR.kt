package com.zomato.ui.lib.organisms.snippets.accordion.type7

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetVR
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders accordion snippet type 7 rows ([Data]) as their title. */
class AccordionSnippetType7VR(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null
) : TitleSnippetVR(Data::class.java) {
    class Data(title: TextData? = null) : TitleSnippetData(title)
}
