package com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType3

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetVR

/** Renders add rating snippet type 3 rows ([Data]) as their title. */
class AddRatingSnippetType3VR(
    val compositeSnippetsLevel: Int? = null
) : TitleSnippetVR(Data::class.java) {
    class Data(title: TextData? = null) : TitleSnippetData(title)
}
