package com.zomato.android.zcommons.anim

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

/** Shows an action's progress: [progressBar] and [messageView] while it is under way, nothing after. */
class ActionProgressHelper(val progressBar: ProgressBar, val messageView: TextView) {
    fun update(data: DineActionProgressData) {
        progressBar.visibility = if (data.inProgress) View.VISIBLE else View.GONE
        messageView.text = data.message.takeIf { data.inProgress }
        messageView.visibility = if (data.inProgress && !data.message.isNullOrEmpty()) View.VISIBLE else View.GONE
    }
}
