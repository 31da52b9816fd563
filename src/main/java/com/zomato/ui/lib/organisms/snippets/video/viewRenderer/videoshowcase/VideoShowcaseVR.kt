/*
 * Registers video showcase rows with the shared title renderer; the interaction provider and the
 * nesting flag are only stored.
 */
package com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetVR
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders video showcase rows ([Data]) as their title. */
class VideoShowcaseVR(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null,
    val isNested: Boolean? = null
) : TitleSnippetVR(Data::class.java) {
    /**
     * Adds no fields; only its class matters, as the constructor passes it to TitleSnippetVR.
     */
    class Data(title: TextData? = null) : TitleSnippetData(title)
}
