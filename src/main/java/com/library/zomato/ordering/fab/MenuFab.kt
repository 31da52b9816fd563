package com.library.zomato.ordering.fab

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.media3.exoplayer.c_2
import androidx.recyclerview.widget.RecyclerView

/** The menu's floating button; a category picked from its list scrolls the listener's menu there. */
class MenuFab @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** An entry of the button's list. */
    class FabListData

    var listener: MenuFabListener? = null

    /** Once the list has closed, the menu scrolls to the category at [position]. */
    fun onFabItemSelected(position: Int) {
        post(c_2(this, position, 2))
    }

    interface MenuFabListener {
        val recyclerView: RecyclerView?

        fun showToolTip(config: ToolTipConfigData)
    }
}
