package com.zomato.ui.lib.organisms.snippets.image.type1

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetVR

/** Renders image snippet type 1 rows ([Data]) as their title. */
class ImageSnippetType1VR : TitleSnippetVR(Data::class.java) {
    class Data(title: TextData? = null) : TitleSnippetData(title)
}
