/*
 * Adds no drawing of its own; TitleSnippetVR, given Data's class, matches and renders the rows.
 */
package com.zomato.ui.lib.organisms.snippets.staggeredRvSnippet.type1

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetVR
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders staggered rv type 1 rows ([Data]) as their title. */
class StaggeredRvType1ViewRenderer(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null
) : TitleSnippetVR(Data::class.java) {
    /**
     * A title-only row; the title defaults to null.
     */
    class Data(title: TextData? = null) : TitleSnippetData(title)
}
