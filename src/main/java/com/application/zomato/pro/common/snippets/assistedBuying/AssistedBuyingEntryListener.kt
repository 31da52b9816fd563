package com.application.zomato.pro.common.snippets.assistedBuying

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** The intro shows the pill as it starts. */
class AssistedBuyingEntryListener(private val snippet: AssistedBuyingSnippet) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        snippet.visibility = View.VISIBLE
    }
}
