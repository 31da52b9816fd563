package com.zomato.crystal.view

import android.graphics.Point
import com.zomato.ui.lib.data.map.MapData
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
    val camera = MapCamera()

    /** The button that opens directions to the order, and the pill of the order's offers. */
    val directionButton = ZButton(context).apply { visibility = GONE }.also { addView(it) }
    val offerPill = ZButton(context).apply { visibility = GONE }.also { addView(it) }

    fun setDirectionButtonVisibility(visible: Boolean) {
        directionButton.visibility = if (visible) VISIBLE else GONE
    }

    /** Shows the offers' pill with [data], for the timeline snippet [snippetId]; a tap goes to [listener]. */
    fun setupOfferPill(snippetId: String?, listener: OnClickListener, data: ButtonData?) {
        offerPill.setButtonData(data)
        offerPill.tag = snippetId
        offerPill.visibility = if (data == null) GONE else VISIBLE
        offerPill.setOnClickListener(listener)
    }

    /** Where [marker] is on the map, once the map is laid out. */
    fun getMarkerPoint(marker: MapData.MarkerData): Point? = camera.toPoint(this, marker)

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
