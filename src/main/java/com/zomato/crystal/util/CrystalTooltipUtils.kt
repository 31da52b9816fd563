package com.zomato.crystal.util

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import java.lang.ref.WeakReference

/** Shows the tracking page's tooltips inside a container of the page. */
object CrystalTooltipUtils {
    /** Told when a tooltip goes away. */
    interface DismissCallback {
        fun onTooltipDismissed()
    }

    /**
     * Shows [data]'s text in [container]; a tap on it, or the end of [owner]'s lifecycle, takes it
     * away and tells [callback]. Nothing shows while [activityRef]'s activity is gone or going.
     */
    @JvmStatic
    fun showTooltip(
        data: TooltipActionData,
        container: ViewGroup,
        activityRef: WeakReference<Activity>,
        owner: LifecycleOwner,
        callback: DismissCallback
    ) {
        val activity = activityRef.get() ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        val tooltip = ZTextView(activity).apply { text = data.text }
        lateinit var observer: DefaultLifecycleObserver
        var dismissed = false
        val dismiss = {
            if (!dismissed) {
                dismissed = true
                owner.lifecycle.removeObserver(observer)
                container.removeView(tooltip)
                callback.onTooltipDismissed()
            }
        }
        tooltip.setOnClickListener { dismiss() }
        observer = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = dismiss()
        }
        owner.lifecycle.addObserver(observer)
        container.addView(tooltip)
        container.visibility = View.VISIBLE
    }
}
