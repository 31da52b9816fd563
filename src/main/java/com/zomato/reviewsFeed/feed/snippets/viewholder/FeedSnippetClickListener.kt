package com.zomato.reviewsFeed.feed.snippets.viewholder

import android.view.View
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardCustomisationFragment

/** A tap on a snippet's part; [kind] 28: the gift card customisation header's button ([data]). */
class FeedSnippetClickListener(private val kind: Int, private val target: Any?, private val data: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            28 -> (target as GiftCardCustomisationFragment).onHeaderButtonClicked(data as ButtonData?)
        }
    }
}
