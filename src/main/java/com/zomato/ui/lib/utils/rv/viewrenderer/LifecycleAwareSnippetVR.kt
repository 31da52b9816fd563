/*
 * Binds TitleSnippetVR to the nested Data class and stores a nullable interactionProvider and a
 * nullable androidx LifecycleOwner, each null unless the caller provides one.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import androidx.lifecycle.LifecycleOwner
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetVR
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders lifecycle aware snippet rows ([Data]) as their title. */
class LifecycleAwareSnippetVR(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null,
    val lifecycleOwner: LifecycleOwner? = null
) : TitleSnippetVR(Data::class.java) {
    /**
     * Carries just an optional title, handed unchanged to TitleSnippetData.
     */
    class Data(title: TextData? = null) : TitleSnippetData(title)
}
