package com.zomato.android.zcommons.dateRangePicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.viewholders.ClickDispatcher
import com.library.zomato.ordering.menucart.views.DispatchingClickListener
import java.lang.ref.WeakReference

/**
 * A date range picker in a dialog; its done button closes it, its close icon tells the caller, and
 * its apply button hands the dates picked to the apply listener.
 */
class DateRangePickerFragment : DialogFragment() {
    interface Callback {
        fun onCloseClicked()
    }

    /** Who hears the dates picked when they are applied. */
    interface ApplyButtonListener {
        fun onDatesSelected(startDate: Long?, endDate: Long?)
    }

    /**
     * The picker's state: the caller and the apply listener, held weakly so the dialog doesn't keep
     * them alive, and the dates picked (epoch millis).
     */
    class ViewModel(
        val callbackRef: WeakReference<Callback>,
        val listenerReference: WeakReference<ApplyButtonListener> = WeakReference(null)
    ) {
        var startDate: Long? = null
        var endDate: Long? = null
    }

    var viewModel = ViewModel(WeakReference<Callback>(null))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            addView(Button(context).apply {
                setText(R.string.scratch_card_done)
                setOnClickListener(ClickDispatcher(this@DateRangePickerFragment, 27))
            })
            addView(Button(context).apply {
                setText(R.string.date_range_apply)
                setOnClickListener(DispatchingClickListener(this@DateRangePickerFragment, 18))
            })
        }
}
