/*
 * Declares a title-only row type and hands its class to TitleSnippetVR, which renders it.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type17

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetVR
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders text snippet type 17 rows ([Data]) as their title. */
class TextSnippetType17VR(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null
) : TitleSnippetVR(Data::class.java) {
    /**
     * Adds no fields; the title goes straight to TitleSnippetData and may be null.
     */
    class Data(title: TextData? = null) : TitleSnippetData(title)
}
