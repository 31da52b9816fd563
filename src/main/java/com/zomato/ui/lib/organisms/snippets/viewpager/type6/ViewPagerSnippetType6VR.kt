/*
 * Only the row type is declared here. TitleSnippetVR, handed Data's class, does all the rendering,
 * and Data just passes its title up to TitleSnippetData.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type6

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetVR
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders view pager snippet type 6 rows ([Data]) as their title. */
class ViewPagerSnippetType6VR(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null
) : TitleSnippetVR(Data::class.java) {
    class Data(title: TextData? = null) : TitleSnippetData(title)
}
