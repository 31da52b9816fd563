package com.application.zomato.pro.common.snippets.assistedBuying

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** The pill stands expanded once its expansion ends. */
class AssistedBuyingExpandListener(private val snippet: AssistedBuyingSnippet) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        snippet.isExpanded = true
    }
}
