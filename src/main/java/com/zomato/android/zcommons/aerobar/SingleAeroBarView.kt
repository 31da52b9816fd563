package com.zomato.android.zcommons.aerobar

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.application.zomato.newRestaurant.view.DispatchClickListener

/** One aerobar on its own: its line; a tap opens what the bar is for. */
class SingleAeroBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    var aeroBarState: AeroBarData? = null
        private set

    init {
        setOnClickListener(DispatchClickListener(this, 14))
    }

    fun setData(data: AeroBarData?) {
        aeroBarState = data
        text = data?.subtitleData?.text
    }
}
