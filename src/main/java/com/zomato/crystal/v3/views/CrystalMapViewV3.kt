package com.zomato.crystal.v3.views

import android.content.Context
import android.graphics.Point
import com.zomato.crystal.view.MapCamera
import com.zomato.ui.lib.data.map.MapData
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import com.application.zomato.R
import com.zomato.android.zcommons.filters.bottomsheet.SwitchingClickListener
import androidx.camera.camera2.internal.ActionCallback
import com.zomato.crystal.view.TouchableWrapper
import com.application.zomato.appicon.ActionClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The v3 crystal page's map: while touches are on ([touchEnabled] not false) a touch keeps the
 * page from taking the gesture, shows [overlayView] and is counted as the user moving the map,
 * which shows [recenterButton]; that button puts the camera back on the order.
 */
class CrystalMapViewV3(context: Context) : FrameLayout(context) {
    var touchEnabled: Boolean? = null
    val overlayView = View(context).apply { visibility = View.GONE }
    val touchableWrapper = TouchableWrapper(context)
    var userTouches = 0
        private set
    var mapFragment: CrystalMapFragmentV3? = null
    var onRecenterClickListener: View.OnClickListener? = null
    val recenterButton = Button(context).apply {
        setText(R.string.recenter)
        visibility = View.GONE
    }

    /** Hears the action of the button shown over the map. */
    interface ActionListener {
        fun onActionClicked(action: ActionItemData)
    }

    var actionListener: ActionListener? = null
    val camera = MapCamera()

    /** Where [marker] is on the map, once the map is laid out. */
    fun getMarkerPoint(marker: MapData.MarkerData): Point? = camera.toPoint(this, marker)
    val actionButton = ZButton(context).apply { visibility = View.GONE }

    /** The button that opens directions to the order. */
    val directionButton = ZButton(context).apply { visibility = View.GONE }

    fun setDirectionButtonVisibility(visible: Boolean) {
        directionButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Shows [data] over the map; a tap hands its action to [actionListener]. */
    fun setActionButton(data: ButtonData?) {
        actionButton.setButtonData(data)
        actionButton.setOnClickListener(data?.clickAction?.let { ActionClickListener(this, 8, it, data) })
    }

    init {
        addView(touchableWrapper)
        addView(overlayView)
        addView(recenterButton)
        addView(actionButton)
        addView(directionButton)
        recenterButton.setOnClickListener(SwitchingClickListener(this, 23))
        touchableWrapper.listener = ActionCallback(0, this, object : TouchableWrapper.OnTouchListener {
            override fun onTouch(event: MotionEvent?) {
                userTouches++
                mapFragment?.followsOrder = false
                recenterButton.visibility = View.VISIBLE
            }
        })
    }
}
