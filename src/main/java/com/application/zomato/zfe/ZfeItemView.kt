package com.application.zomato.zfe

import android.content.Context
import android.widget.TextView
import com.application.zomato.activities.ActionClickListener

/** An item of the food-education list showing its title; a tap hands its data to [listener]. */
class ZfeItemView(context: Context) : TextView(context) {
    interface Listener {
        fun onItemClicked(data: Data?)
    }

    class Data(val title: String?)

    var listener: Listener? = null
    var data: Data? = null
        set(value) {
            field = value
            text = value?.title
        }

    init {
        setOnClickListener(ActionClickListener(this, 14))
    }
}
