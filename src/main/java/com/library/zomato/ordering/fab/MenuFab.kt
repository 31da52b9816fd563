package com.library.zomato.ordering.fab

import com.zomato.ui.atomiclib.atom.ZTextView
import android.widget.TextView
import android.view.View
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.media3.exoplayer.c_2
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.newRestaurant.view.MultiActionClickListener

/** The menu's floating button; a category picked from its list scrolls the listener's menu there. */
class MenuFab @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** An entry of the button's list. */
    class FabListData

    var listener: MenuFabListener? = null

    /** Once the list has closed, the menu scrolls to the category at [position]. */
    fun onFabItemSelected(position: Int) {
        post(c_2(this, position, 2))
    }

    /** Has the listener show [config]'s tooltip; a tap on the tooltip goes back to the listener. */
    fun showToolTip(config: ToolTipConfigData) {
        val listener = listener ?: return
        listener.showToolTip(config)
        listener.tooltipView?.setOnClickListener(MultiActionClickListener(19, listener, config))
    }

    /** The menu page around the button: its list, and the button's views and state. */
    interface MenuFabListener {
        val recyclerView: RecyclerView?
        var isExpanded: Boolean
        val fabView: View
        val fabText: TextView
        val tooltipView: View?
        val overlay: View
        val listHeader: View
        val listTitle: ZTextView
        val listSubtitle: ZTextView
        val buttonData: MenuFabButtonData?
        val collapseClickListener: View.OnClickListener?

        fun onTooltipDismissed(config: ToolTipConfigData?)
        fun setLabelVisible(visible: Boolean)
        fun animateList(show: Boolean, endAction: Runnable?)

        fun showToolTip(config: ToolTipConfigData)

        fun onToolTipClicked(config: ToolTipConfigData)
    }
}
