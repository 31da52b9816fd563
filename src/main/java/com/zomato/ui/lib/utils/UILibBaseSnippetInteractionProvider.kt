package com.zomato.ui.lib.utils

import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HorizontalListOverlayViewHolder

/**
 * What a snippet list's screen does for the snippets that [SnippetRendererFactory] renders; the
 * renderers hand it on, and the overlay lists call it for their background buttons.
 */
interface UILibBaseSnippetInteractionProvider : HorizontalListOverlayViewHolder.InteractionListener
