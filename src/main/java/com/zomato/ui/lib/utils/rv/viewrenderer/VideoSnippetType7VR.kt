/*
 * Registers the nested Data class with TitleSnippetVR and overrides nothing. The interaction
 * provider and the LifecycleOwner are both optional and are kept as public properties.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import androidx.lifecycle.LifecycleOwner
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetVR
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders video snippet type 7 rows ([Data]) as their title. */
class VideoSnippetType7VR(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null,
    val lifecycleOwner: LifecycleOwner? = null
) : TitleSnippetVR(Data::class.java) {
    /**
     * Only forwards an optional title to TitleSnippetData; leaving it out passes null.
     */
    class Data(title: TextData? = null) : TitleSnippetData(title)
}
