package com.zomato.library.locations.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.asynclayoutinflater.view.DispatchRunnable
import com.zomato.android.zcommons.tabbed.location.BaseLocationFragment
import com.zomato.android.zcommons.tabbed.location.LocationTooltipData
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.config.LayoutConfigData

/** A page with a location row at its top that can show a tooltip by the row's text; a tap on the tooltip closes it. */
abstract class LocationFragment : BaseLocationFragment() {
    var tooltipWindow: PopupWindow? = null
        private set

    /** A tooltip can show while the page's view is there and no tooltip is showing. */
    open fun canShowTooltip(): Boolean = isAdded && view != null && tooltipWindow?.isShowing != true

    fun getLocationHeaderView(): View? = locationSnippet

    /** Shows [data]'s text below [anchor], padded as [layoutConfig] says; a tooltip without text is not shown. */
    fun showTooltip(anchor: View, data: LocationTooltipData?, layoutConfig: LayoutConfigData) {
        val text = data?.title?.text
        if (text.isNullOrEmpty()) return
        val res = anchor.resources
        val textView = ZTextView(anchor.context)
        textView.text = text
        textView.setPadding(
            res.getDimensionPixelSize(layoutConfig.paddingStart), res.getDimensionPixelSize(layoutConfig.paddingTop),
            res.getDimensionPixelSize(layoutConfig.paddingEnd), res.getDimensionPixelSize(layoutConfig.paddingBottom)
        )
        val window = PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        textView.setOnClickListener { window.dismiss() }
        tooltipWindow = window
        window.showAsDropDown(anchor)
    }

    /** Shows the location row's tooltip [data] once the page is laid out. */
    fun postLocationTooltip(data: LocationTooltipData) {
        view?.post(DispatchRunnable(TOOLTIP_KIND, this, data))
    }

    override fun onDestroyView() {
        tooltipWindow?.dismiss()
        tooltipWindow = null
        super.onDestroyView()
    }

    companion object {
        /** The dispatcher kind (its last branch) that shows the location tooltip. */
        private const val TOOLTIP_KIND = 17
    }
}
