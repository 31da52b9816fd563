package com.zomato.ui.lib.organisms.snippets.imagetext.v3type36

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetVR

/** Renders v 3 image text view renderer type 36 rows ([Data]) as their title. */
class V3ImageTextViewRendererType36(
    val compositeSnippetsLevel: Int? = null
) : TitleSnippetVR(Data::class.java) {
    class Data(title: TextData? = null) : TitleSnippetData(title)
}
