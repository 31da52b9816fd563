/*
 * Suspends while draining the view model's accordion action channel, applying each action to the
 * fragment's adapter until the channel closes.
 */
package com.library.zomato.ordering.searchv14

import com.zomato.android.zcommons.search.data.AccordionSnippetViewActionData

suspend fun SearchV14Fragment.observeAccordionSnippetActionDataChannel() {
    for (data in viewModel.accordionSnippetActionDataChannel) {
        AccordionSnippetViewActionData.handleAccordionAction(data, universalAdapter)
    }
}
