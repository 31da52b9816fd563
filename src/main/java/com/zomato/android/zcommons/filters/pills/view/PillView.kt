package com.zomato.android.zcommons.filters.pills.view

import android.content.Context
import android.widget.FrameLayout

/** A filter pill. */
class PillView(context: Context) : FrameLayout(context) {
    /** Hears of the pill's taps. */
    interface PillInteraction
}
