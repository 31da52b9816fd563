/*
 * Declares the row type for plan widget snippet type 3 and passes its class to TitleSnippetVR,
 * which does all the drawing; compositeSnippetsLevel is only held.
 */
package com.zomato.ui.lib.organisms.snippets.planwidget.type3

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetVR
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders plan widget snippet type 3 rows ([Data]) as their title. */
class PlanWidgetSnippetType3VR(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null,
    val compositeSnippetsLevel: Int? = null
) : TitleSnippetVR(Data::class.java) {
    /**
     * Adds nothing to TitleSnippetData; only its class sets these rows apart.
     */
    class Data(title: TextData? = null) : TitleSnippetData(title)
}
