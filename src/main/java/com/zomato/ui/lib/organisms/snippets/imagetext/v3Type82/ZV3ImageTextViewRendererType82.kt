package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetVR
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders v 3 image text view renderer type 82 rows ([Data]) as their title. */
class ZV3ImageTextViewRendererType82(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null
) : TitleSnippetVR(Data::class.java) {
    class Data(title: TextData? = null) : TitleSnippetData(title)
}
