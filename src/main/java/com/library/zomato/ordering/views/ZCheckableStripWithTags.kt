package com.library.zomato.ordering.views

import android.content.Context
import android.widget.CheckBox
import android.widget.LinearLayout
import com.library.zomato.ordering.menucart.rv.viewholders.ClickDispatcher

/** A strip with a check box and its tags; a tap anywhere on it toggles the box. */
class ZCheckableStripWithTags(context: Context) : LinearLayout(context) {
    val checkableView: CheckBox = CheckBox(context)

    init {
        addView(checkableView)
        setOnClickListener(ClickDispatcher(this, 23))
    }
}
