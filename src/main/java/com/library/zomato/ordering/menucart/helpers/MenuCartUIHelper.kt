package com.library.zomato.ordering.menucart.helpers

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.R
import com.library.zomato.ordering.data.CartHeaderItemData
import com.library.zomato.ordering.menucart.rv.data.cart.CartHeaderData
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.zcommons.location.CartLocationData
import com.zomato.ui.atomiclib.data.text.TextData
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

    /** The corner radius, in px, of the first and last snippet above a dish's customisation groups. */
    @JvmStatic
    val cornerRadius: Int get() = ViewUtils2.dpToPx(12f).toInt()

    /** Only a full-page cart shows its header as a snippet in its list. */
    @JvmStatic
    fun shouldUseCartHeaderSnippet(mode: CartConfigMode): Boolean = mode == CartConfigMode.full_page

    /** The header row made of the backend's first header [item]. */
    @JvmStatic
    fun createCartHeaderData(item: CartHeaderItemData, mode: CartConfigMode): CartHeaderData =
        CartHeaderData(item.title?.text, null, item.clickAction)

    /** The row naming the location the cart delivers to; in a full page its title opens [config]'s location search. */
    @JvmStatic
    fun createCartLocationData(selectedLocation: String?, mode: CartConfigMode, config: LocationSearchActivityStarterConfig): CartLocationData =
        CartLocationData(TextData(selectedLocation), filterData = if (mode == CartConfigMode.full_page) config else null)

    /** The header of a cart in [mode]: only a full page names the location. */
    @JvmStatic
    fun createHeader(selectedLocation: String?, mode: CartConfigMode, headerState: Int?): CartHeaderData =
        CartHeaderData(if (mode == CartConfigMode.full_page) selectedLocation else null, headerState)
}
