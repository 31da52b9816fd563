package com.application.zomato.pro.common.snippets.assistedBuying

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** A pill seen before fades in already expanded: it shows as the fade-in starts. */
class AssistedBuyingShowListener(private val snippet: AssistedBuyingSnippet) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        snippet.visibility = View.VISIBLE
        snippet.isExpanded = true
    }
}
