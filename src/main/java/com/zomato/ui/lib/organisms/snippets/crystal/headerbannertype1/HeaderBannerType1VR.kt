/*
 * Header banner rows reuse the generic title renderer, keyed by the nested Data class; the
 * constructor values are kept as public properties for callers.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.headerbannertype1

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetVR
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders header banner type 1 rows ([Data]) as their title. */
class HeaderBannerType1VR(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null,
    val compositeSnippetsLevel: Int? = null,
    val interactionListener: UILibBaseSnippetInteractionProvider? = null
) : TitleSnippetVR(Data::class.java) {
    /**
     * Gives this renderer its own type to register with TitleSnippetVR; it adds no fields.
     */
    class Data(title: TextData? = null) : TitleSnippetData(title)
}
