/*
 * Lays out a left icon, a title and a progress stepper in that order, in a row by LinearLayout's
 * default. Setting model rewrites the title at once, and a tap on the left icon goes to a
 * ClickDispatcher made with this toolbar.
 */
package com.zomato.android.zcommons.faq.views

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.viewholders.ClickDispatcher
import com.zomato.android.zcommons.faq.models.ZGenericFaqToolbarModel
import com.zomato.ui.atomiclib.snippets.timelineprogressstepper.ZTimelineProgressStepperView

/** The FAQ page's toolbar, with its steps' progress stepper: a tap on its left icon goes to [listener]. */
class GenericFaqToolbar(context: Context) : LinearLayout(context) {
    interface Listener {
        fun onLeftActionClicked()
    }

    var listener: Listener? = null
    var model: ZGenericFaqToolbarModel? = null
        set(value) {
            // A null model clears the title, since value?.title is then null.
            field = value
            titleView.text = value?.title
        }

    val leftIcon = TextView(context).apply { setText(R.string.close_button_text) }
    val titleView = TextView(context)
    val progressStepper = ZTimelineProgressStepperView(context)

    init {
        addView(leftIcon)
        addView(titleView)
        addView(progressStepper)
        leftIcon.setOnClickListener(ClickDispatcher(this, 29))
    }
}
