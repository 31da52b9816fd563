package com.library.zomato.ordering.dateRangePicker

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The date range picker's state. The range picked is shown through [callbackRef]'s screen; it is
 * asked for ([rangeLiveData]) only once it has stayed the same for [debounceDelay] ms.
 */
class DateRangePickerViewModel(callback: Callback?) : ViewModel() {
    interface Callback {
        /** Shows [startText] to [endText]; [state] 0 is a whole range, 12 a start still waiting for its end. */
        fun setSelectedDates(state: Int, startText: String, endText: String)
    }

    /** Asks for the range it holds. */
    class DebounceNetworkCall(private val viewModel: DateRangePickerViewModel) : Runnable {
        var startDate: Date? = null
        var endDate: Date? = null

        override fun run() {
            viewModel.rangeLiveData.value = startDate to endDate
        }
    }

    var startDate: Date? = null
    var endDate: Date? = null
    val isEndDateSelected = MutableLiveData(false)
    val rangeLiveData = MutableLiveData<Pair<Date?, Date?>>()
    val dateFormat = SimpleDateFormat("d MMM yyyy", Locale.getDefault())
    val callbackRef = WeakReference(callback)
    val handler = Handler(Looper.getMainLooper())
    val debounceNetworkCall = DebounceNetworkCall(this)
    val debounceDelay = 500L

    override fun onCleared() {
        handler.removeCallbacks(debounceNetworkCall)
    }
}
