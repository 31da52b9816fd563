package com.zomato.ui.lib.organisms.snippets.imagetext.v2type57

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zomato.dining.smartView.SwitchRunnable
import com.zomato.ui.lib.utils.DelayedPressTouchListener

/** A snippet whose content shows pressed only after the tap timeout. */
class V2Type57Snippet(context: Context) : FrameLayout(context) {
    val containerLayout = LinearLayout(context).also { addView(it) }

    init {
        setOnTouchListener(DelayedPressTouchListener(containerLayout, SwitchRunnable(this, 17)))
    }
}
