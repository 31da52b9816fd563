package com.zomato.android.zcommons.popups

import com.application.zomato.newRestaurant.view.DispatchClickListener
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** A popup's card: its title and message, and a close icon whose tap goes to [actionListener]. */
class PopupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    interface ActionListener {
        fun onCloseClicked()
    }

    var actionListener: ActionListener? = null
    val closeView = TextView(context).apply { text = "\u2715" }
    val titleView = TextView(context)
    val messageView = TextView(context)

    init {
        orientation = VERTICAL
        addView(closeView)
        addView(titleView)
        addView(messageView)
        closeView.setOnClickListener(DispatchClickListener(this, 16))
    }

    fun setData(title: String?, message: String?) {
        titleView.text = title
        messageView.text = message
    }
}
