package com.zomato.ui.lib.organisms.snippets.emptySnippet

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetVR

/** Renders empty snippet type 2 rows ([Data]) as their title. */
class EmptySnippetType2VR : TitleSnippetVR(Data::class.java) {
    class Data(title: TextData? = null) : TitleSnippetData(title)
}
