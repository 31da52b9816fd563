package com.zomato.library.locations.utils

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltip
import com.zomato.ui.atomiclib.data.interfaces.DismissListener
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer

/** Shows a module's tooltip, one at a time per module; each goes away with the screen that asked for it. */
object TooltipManager {
    private val shown = HashMap<String?, NitroTooltip>()

    fun getShownTooltip(moduleId: String?): NitroTooltip? = shown[moduleId]

    /** Shows [container]'s tooltip by [anchor], padded as its layout config says, in place of [moduleId]'s last one. */
    @JvmStatic
    fun showTooltip(
        activity: FragmentActivity,
        moduleId: String?,
        anchor: View?,
        container: ZTooltipDataContainer,
        listener: DismissListener?,
        owner: LifecycleOwner
    ) {
        val data = container.tooltipData?.data
        val text = data?.title?.text
        if (anchor == null || text.isNullOrEmpty() || activity.isFinishing) return
        shown.remove(moduleId)?.dismiss(false)
        val tooltip = NitroTooltip(anchor, text, listener)
        data.layoutConfigData?.let {
            fun size(id: Int) = if (id == 0) 0 else activity.resources.getDimensionPixelSize(id)
            tooltip.tooltipView.setPadding(size(it.leftPadding), size(it.topPadding), size(it.rightPadding), size(it.bottomPadding))
        }
        shown[moduleId] = tooltip
        tooltip.show(anchor)
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && shown[moduleId] === tooltip) shown.remove(moduleId)?.dismiss(false)
        })
    }
}
