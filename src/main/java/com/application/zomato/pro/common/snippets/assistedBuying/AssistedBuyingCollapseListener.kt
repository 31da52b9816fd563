package com.application.zomato.pro.common.snippets.assistedBuying

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** The pill stands collapsed once its collapse ends. */
class AssistedBuyingCollapseListener(private val snippet: AssistedBuyingSnippet) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        snippet.isExpanded = false
    }
}
