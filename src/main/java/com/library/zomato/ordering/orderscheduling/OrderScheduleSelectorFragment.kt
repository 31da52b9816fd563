package com.library.zomato.ordering.orderscheduling

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.camera.camera2.internal.s
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.library.zomato.ordering.orderForSomeOne.view.SwitchingObserver
import com.application.zomato.R
import com.application.zomato.brandreferral.view.ObserverDispatcher
import com.zomato.ui.atomiclib.molecules.ShimmerView
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.button.ButtonData

/** Picks when an order is delivered: one tab a day. */
class OrderScheduleSelectorFragment : Fragment() {
    /** What the picker opens with. */
    class InitModel

    /** The time picked. */
    class ScheduleSelection

    lateinit var tabsLayout: LinearLayout
    lateinit var shimmerView: ShimmerView

    /** Whether the days are on their way; the shimmer runs meanwhile. */
    val isLoading = MutableLiveData<Boolean>()
    val adapter = OrderScheduleAdapter()
    private var tabTextSize: Float? = null

    /** The time picked; a change redraws the tabs. */
    val scheduleSelection = MutableLiveData<ScheduleSelection?>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_order_schedule_selector, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabsLayout = view.findViewById(R.id.order_schedule_tabs)
        shimmerView = view.findViewById(R.id.order_schedule_shimmer)
        scheduleSelection.observe(viewLifecycleOwner, SwitchingObserver(this, 1))
        isLoading.observe(viewLifecycleOwner, ObserverDispatcher(this, 23))
    }

    /** Shows [days] as tabs once the tab strip is laid out; [textSize] (sp) sizes their labels. */
    fun showDays(days: ArrayList<*>, textSize: Float?) {
        isLoading.value = true
        tabsLayout.post(s(this, adapter, days, textSize, 5))
    }

    /** Carries out the click action of the sheet's button. */
    fun onButtonClicked(buttonData: ButtonData?) {
        buttonData?.clickAction?.let { ActionItemResolver.resolveAction(it, requireContext()) }
    }

    /** Draws the days' tabs again, with the last text size. */
    fun onScheduleUpdated() {
        bindTabs(adapter, ArrayList(adapter.days), tabTextSize)
    }

    fun bindTabs(adapter: OrderScheduleAdapter, days: ArrayList<*>, textSize: Float?) {
        tabTextSize = textSize
        isLoading.value = false
        adapter.setDays(days)
        tabsLayout.removeAllViews()
        for (day in adapter.days) {
            tabsLayout.addView(TextView(requireContext()).apply {
                text = day.toString()
                if (textSize != null) setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            })
        }
    }
}
