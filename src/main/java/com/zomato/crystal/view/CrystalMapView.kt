package com.zomato.crystal.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.camera.camera2.internal.H
import com.application.zomato.activities.ClickActionListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The order tracking page's map, with a button over it; a tap on the button goes to [interaction].
 * Once the page listens to touches on the map ([setMapTouchListener]), a touch also shows
 * [overlayView].
 */
class CrystalMapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        fun onActionClicked(action: ActionItemData)
    }

    var interaction: Interaction? = null
    val touchWrapper = MapTouchWrapper(context).also { addView(it) }
    val overlayView = View(context).apply { visibility = View.GONE }.also { addView(it) }
    val button = ZButton(context).also { addView(it) }

    fun setMapTouchListener(listener: MapTouchWrapper.TouchListener) {
        touchWrapper.listener = H(0, this, listener)
    }

    /** Shows [data] on the button; a button with no click action takes no taps. */
    fun setButtonData(data: ButtonData?) {
        button.setButtonData(data)
        val action = data?.clickAction
        button.setOnClickListener(if (action == null) null else ClickActionListener(this, 9, action, data))
    }
}
