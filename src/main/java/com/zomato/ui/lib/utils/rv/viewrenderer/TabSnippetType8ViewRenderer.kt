/*
 * Keeps an optional interaction provider and an optional horizontal-list click listener as
 * properties, and passes its nested Data class to TitleSnippetVR, which handles all binding and
 * drawing since nothing is overridden.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListItemClickListener
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetVR
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders tab snippet type 8 rows ([Data]) as their title. */
class TabSnippetType8ViewRenderer(
    val interaction: UILibBaseSnippetInteractionProvider? = null,
    val hzListlistener: HorizontalListItemClickListener? = null
) : TitleSnippetVR(Data::class.java) {
    /**
     * Its own subclass gives these rows a distinct class key; title defaults to null.
     */
    class Data(title: TextData? = null) : TitleSnippetData(title)
}
