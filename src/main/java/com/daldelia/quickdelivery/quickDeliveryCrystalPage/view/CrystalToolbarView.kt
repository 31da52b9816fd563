/*
 * Builds the order page's toolbar in code: a LinearLayout holding a title and then a close icon.
 * The icon's taps go to an ActionClickListener made with this view.
 */
package com.daldelia.quickdelivery.quickDeliveryCrystalPage.view

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.R
import com.application.zomato.activities.ActionClickListener

/** The order page's toolbar: its title and a close icon that goes to [listener]. */
class CrystalToolbarView(context: Context) : LinearLayout(context) {
    interface Listener {
        fun onCloseClicked()
    }

    var listener: Listener? = null
    /**
     * Initializers run in declaration order, so title is added before closeIcon, and the init
     * block runs only once both exist.
     */
    val title = TextView(context).also { addView(it) }
    val closeIcon = ImageView(context).also {
        it.contentDescription = context.getString(R.string.h1_close)
        addView(it)
    }

    init {
        closeIcon.setOnClickListener(ActionClickListener(this, 28))
    }
}
