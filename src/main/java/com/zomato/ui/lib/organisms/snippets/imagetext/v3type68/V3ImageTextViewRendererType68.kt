package com.zomato.ui.lib.organisms.snippets.imagetext.v3type68

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetVR

/** Renders v 3 image text view renderer type 68 rows ([Data]) as their title. */
class V3ImageTextViewRendererType68 : TitleSnippetVR(Data::class.java) {
    class Data(title: TextData? = null) : TitleSnippetData(title)
}
