package com.application.zomato.pro.common.snippets.assistedBuying

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** The collapsed colour leaves no room for the success text, which goes once the colour has changed. */
class AssistedBuyingColorListener(private val snippet: AssistedBuyingSnippet) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        snippet.successView.visibility = View.GONE
    }
}
