package com.zomato.library.mediakit.reviews.writereview

import android.view.View
import com.zomato.dining.experiences.DiningClickListener
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Shows the write-review screen's alert buttons; a tap on its negative button goes to [listener]. */
class WriteReviewAlertHelper(val listener: Listener) {
    interface Listener {
        fun onAlertActionClicked(action: ActionItemData?)
    }

    fun bindNegativeButton(button: View, alert: AlertData) {
        button.setOnClickListener(DiningClickListener(13, this, alert))
    }
}
