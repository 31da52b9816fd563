package com.zomato.ui.lib.organisms.galleryView

import com.zomato.ui.lib.organisms.snippets.imagetext.type25.ImageTextSnippetType25VR
import com.zomato.ui.lib.organisms.snippets.imagetext.type25.ImageTextSnippetType25View

/**
 * The renderers of a gallery's pages; an [interaction] that also hears the pages' snippets is
 * handed to them.
 */
object BaseGalleryRenderers {
    @JvmStatic
    fun createRendererList(interaction: BaseGalleryInteraction?): ArrayList<Any> =
        arrayListOf(ImageTextSnippetType25VR(interaction as? ImageTextSnippetType25View.ImageTextType25Interaction))
}
