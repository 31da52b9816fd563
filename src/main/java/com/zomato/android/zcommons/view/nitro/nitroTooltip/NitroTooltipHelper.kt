package com.zomato.android.zcommons.view.nitro.nitroTooltip

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * Holds the tooltip a screen shows, so it can be dismissed when the screen moves.
 */
class NitroTooltipHelper {
    var tooltip: NitroTooltip? = null
        set(value) {
            field = value
            lastTooltip = value?.popup
        }

    /** The controller of the tooltip shown, which takes it away. */
    var controller: NitroTooltipController? = null

    /** Shows a tooltip under [config]'s anchor in [activity]: its title and buttons, sized and offset as [config] says. */
    fun showTooltip(activity: Activity, config: NitroTooltipV2Config) {
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = config.cornerRadius
            }
        }
        content.addView(ZTextView(activity).also { ViewUtils2.setTextData(it, config.titleData) })
        config.primaryButtonData?.let { data ->
            content.addView(ZButton(activity).apply {
                setButtonData(data)
                setOnClickListener(config.primaryClickListener)
            })
        }
        config.secondaryButtonData?.let { data ->
            content.addView(ZButton(activity).apply {
                setButtonData(data)
                setOnClickListener(config.secondaryClickListener)
            })
        }
        val width = (activity.resources.displayMetrics.widthPixels * config.widthPercentage).toInt()
        val nitroTooltip = NitroTooltip(config.anchorView, content, null)
        val popup = nitroTooltip.popup.apply {
            this.width = width
            isFocusable = true
        }
        if (config.animationStyle != 0) popup.animationStyle = config.animationStyle
        tooltip?.dismiss(false)
        tooltip = nitroTooltip
        popup.showAsDropDown(config.anchorView, 0, config.yOffset.toInt(), config.gravity)
    }

    /**
     * Shows [message] under [anchor] with one button, [buttonText], that closes it; a touch
     * outside closes it too when [dismissOnOutsideTouch]; [yOffset] px below the anchor.
     */
    fun showTooltip(activity: Activity, anchor: View, message: String, buttonText: String?, dismissOnOutsideTouch: Boolean, yOffset: Int) {
        showTooltip(
            activity,
            NitroTooltipV2Config(
                anchor, ZTextData.create(23, TextData(message)), ButtonData(text = buttonText), null,
                { tooltip?.dismiss(false) }, null, yOffset = yOffset.toFloat()
            )
        )
        tooltip?.popup?.run {
            isOutsideTouchable = dismissOnOutsideTouch
            // The focusable popup gets every touch and closes on one outside it; unless that may
            // close it, such a touch is taken here first.
            setTouchInterceptor { v, e ->
                val outside = e.action == MotionEvent.ACTION_OUTSIDE ||
                    e.action == MotionEvent.ACTION_DOWN && (e.x < 0 || e.y < 0 || e.x >= v.width || e.y >= v.height)
                outside && !dismissOnOutsideTouch
            }
            update()
        }
    }

    companion object {
        private var lastTooltip: PopupWindow? = null

        /** Dismisses the tooltip last given to a helper, if it shows. */
        @JvmStatic
        fun execute() {
            lastTooltip?.takeIf { it.isShowing }?.dismiss()
        }
    }
}
