/*
 * Registers the nested Data class with the shared title renderer, so add-rating type-2 rows show
 * their title. It also takes a provider and a composite-snippets level.
 */
package com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType2

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetVR
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders add rating snippet type 2 rows ([Data]) as their title. */
class AddRatingSnippetType2VR(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null,
    val compositeSnippetsLevel: Int? = null
) : TitleSnippetVR(Data::class.java) {
    /**
     * An empty subclass; its class alone tells these rows apart.
     */
    class Data(title: TextData? = null) : TitleSnippetData(title)
}
