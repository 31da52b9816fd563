package com.zomato.ui.atomiclib.snippets

import android.app.Dialog
import android.content.Context
import android.view.View
import com.zomato.gamification.trivia.lobby.DispatchRunnable

/** A dialog showing one snippet view; with [autoDismissMs] it closes itself that long after showing. */
class SnippetDialog(context: Context, val snippetView: View, val autoDismissMs: Long? = null) : Dialog(context) {
    init {
        setContentView(snippetView)
    }

    override fun onStart() {
        super.onStart()
        autoDismissMs?.let { snippetView.postDelayed(DispatchRunnable(11, this, context), it) }
    }
}
