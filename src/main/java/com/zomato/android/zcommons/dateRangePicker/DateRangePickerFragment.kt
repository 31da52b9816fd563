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
import java.lang.ref.WeakReference

/** A date range picker in a dialog; its done button closes it, and its close icon tells the caller. */
class DateRangePickerFragment : DialogFragment() {
    interface Callback {
        fun onCloseClicked()
    }

    /** The picker's state: the caller, held weakly so the dialog doesn't keep it alive. */
    class ViewModel(val callbackRef: WeakReference<Callback>)

    var viewModel = ViewModel(WeakReference<Callback>(null))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            addView(Button(context).apply {
                setText(R.string.scratch_card_done)
                setOnClickListener(ClickDispatcher(this@DateRangePickerFragment, 27))
            })
        }
}
