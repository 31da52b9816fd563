package com.zomato.android.zcommons.dateRangePicker.views

import android.content.Context
import android.widget.FrameLayout
import java.util.Date

/** A calendar to pick a range of dates on; its [DateRangeListener] hears each change of the range. */
class DateRangePickerView(context: Context) : FrameLayout(context) {
    fun interface DateRangeListener {
        /** The range is now [start] to [end]; [end] is null while only a start is picked. */
        fun onDateRangeChanged(start: Date?, end: Date?)
    }
}
