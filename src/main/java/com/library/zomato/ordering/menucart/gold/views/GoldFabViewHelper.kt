package com.library.zomato.ordering.menucart.gold.views

import android.view.View
import com.library.zomato.ordering.menucart.gold.data.GoldFabData
import com.zomato.ui.atomiclib.atom.ZTextView

/** The menu's gold floating button [fabView] with its title [titleView], and the data it last showed. */
class GoldFabViewHelper(val fabView: View, val titleView: ZTextView?) {
    var fabData: GoldFabData? = null
    var savePrice: Double? = null

    fun setFabVisible(visible: Boolean) {
        fabView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
