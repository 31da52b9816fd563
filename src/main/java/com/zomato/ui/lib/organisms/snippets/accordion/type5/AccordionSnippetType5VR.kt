/*
 * Hooks the nested Data class to the shared title renderer, so rows of this type are drawn as a
 * title only.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type5

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetVR
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders accordion snippet type 5 rows ([Data]) as their title. */
class AccordionSnippetType5VR(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null
) : TitleSnippetVR(Data::class.java) {
    /**
     * Adds nothing to TitleSnippetData. Its own class is what the renderer is keyed by.
     */
    class Data(title: TextData? = null) : TitleSnippetData(title)
}
