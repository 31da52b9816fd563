package com.application.zomato.pro.common.snippets.assistedBuying

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.zomato.commons.helpers.BasePreferencesManager

/** The first run of a pill marks it seen, by its checksum, once it ends. */
class AssistedBuyingStartListener(private val snippet: AssistedBuyingSnippet) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        BasePreferencesManager.putString(CHECKSUM_KEY, snippet.data?.checksum)
    }

    companion object {
        const val CHECKSUM_KEY = "zpro_assisted_buying_checksum"
    }
}
