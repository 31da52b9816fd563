package com.library.zomato.ordering.menucart.helpers

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.data.cart.CartHeaderData
import com.library.zomato.ordering.menucart.views.CartConfigMode
import com.zomato.ui.atomiclib.data.tag.TagData
import com.zomato.ui.atomiclib.utils.ViewUtils2

object MenuCartUIHelper {
    /** The corner radius, in px, of the last option of a customisation group. */
    @JvmStatic
    val stripCornerRadius: Float get() = ViewUtils2.dpToPx(8f)

    /**
     * The tag shown above a customisation option: its text, at the end when the list is
     * [reverseLayout], faded when the option can't be picked.
     */
    @JvmStatic
    fun getCustomisationTagView(tag: TagData, inflater: LayoutInflater, parent: ViewGroup, reverseLayout: Boolean, enabled: Boolean): View {
        val view = inflater.inflate(R.layout.layout_customisation_tag, parent, false) as TextView
        view.text = tag.tagText?.text
        if (reverseLayout) (view.layoutParams as? LinearLayout.LayoutParams)?.gravity = Gravity.END
        view.alpha = if (enabled) 1f else 0.5f
        return view
    }

    /** The header of a cart in [mode]: only a full page names the location. */
    @JvmStatic
    fun createHeader(selectedLocation: String?, mode: CartConfigMode, headerState: Int?): CartHeaderData =
        CartHeaderData(if (mode == CartConfigMode.full_page) selectedLocation else null, headerState)
}
