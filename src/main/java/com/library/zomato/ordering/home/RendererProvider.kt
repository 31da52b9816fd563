package com.library.zomato.ordering.home

import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer

/** The renderers of a page's snippets, under the name the app's lists ask for them by. */
object RendererProvider {
    @JvmStatic
    fun getRenderers(interaction: BaseSnippetInteractionProvider): List<BaseRenderer> = getSnippetRenderers(interaction)
}
