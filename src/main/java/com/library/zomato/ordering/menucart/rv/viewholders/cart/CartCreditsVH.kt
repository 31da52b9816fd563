/*
 * Binds a cart credits row to a SushiCheckBox, setting its title text, text appearance and color,
 * and chooses one of two modes by whether the data carries a popupObject. Without a popup,
 * checking or unchecking reports the new state through onCheckChanged. With a popup, taps on the
 * row or the checkbox and any check change all forward the popup to onInfoClicked, and check
 * changes are refused. Each bind clears or replaces the listeners, so a recycled holder does not
 * keep callbacks from its earlier data.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.os.Build
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.library.zomato.ordering.data.PopupObject
import com.library.zomato.ordering.menucart.rv.data.cart.CartCreditsData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.sushilib.molecules.inputfields.SushiCheckBox
import com.zomato.ui.atomiclib.utils.ViewUtils2

class CartCreditsVH(itemView : View, val creditsClickListener: CreditsClickListener) : RecyclerView.ViewHolder(itemView) {
    val checkBox: SushiCheckBox = itemView.findViewById(R.id.checkbox)

    interface CreditsClickListener{
        fun onCheckChanged(isChecked: Boolean)
        fun onInfoClicked(popupObject: PopupObject)

        // Default forwards to onInfoClicked, so implementers only need to override it when credits
        // info needs different handling.
        fun onCreditsInfoClicked(popupObject: PopupObject) = onInfoClicked(popupObject)
    }

    fun bind(cartCreditsData: CartCreditsData){
        val checked = cartCreditsData.selected
        // Detached first so that restoring the stored state on the next lines does not fire a
        // listener from the previous binding.
        checkBox.setOnCheckedChangeListener(null)
        // Reset to allowing changes before assigning isChecked, because a previous bind in popup
        // mode leaves a listener that returns false.
        checkBox.setCheckChangeAllowedListener {
            true
        }
        checkBox.isChecked = checked
        checkBox.text = cartCreditsData.title?.text ?: ""

        // The (Context, Int) overload is the only one before API 23; the single-argument form
        // exists from M onward.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            checkBox.setTextAppearance(checkBox.context, R.style.CartCreditsCheckStyle)
        else
            checkBox.setTextAppearance(R.style.CartCreditsCheckStyle)

        if(cartCreditsData.popupObject == null) {
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                creditsClickListener.onCheckChanged(isChecked)
            }

            // The title's own color wins; grey 800 is the fallback here, against grey 600 in popup
            // mode.
            checkBox.setTextColor(
                    ViewUtils2.getColorFromData(
                            checkBox.context, cartCreditsData.title?.color) ?: ResourceUtils.getColor(R.color.sushi_grey_800))
            checkBox.setCheckChangeAllowedListener {
                true
            }
            checkBox.isClickable = true
            // Clear the popup-mode click listeners so a tap toggles the checkbox normally.
            checkBox.setOnClickListener(null)
            itemView.setOnClickListener(null)
        }
        else {
            // With a popup attached, clicks open the popup instead of toggling the checkbox
            itemView.setOnClickListener {
                cartCreditsData.popupObject?.let { creditsClickListener.onInfoClicked(it) }
            }

            checkBox.setOnClickListener {
                cartCreditsData.popupObject?.let { creditsClickListener.onInfoClicked(it) }
            }

            // Any state change still only opens the popup; the new checked value is ignored.
            checkBox.setOnCheckedChangeListener { _, _ ->
                cartCreditsData.popupObject?.let { creditsClickListener.onInfoClicked(it) }
            }

            checkBox.setTextColor(
                ViewUtils2.getColorFromData(checkBox.context, cartCreditsData.title?.color) ?:
                ResourceUtils.getColor(R.color.sushi_grey_600)
            )
            checkBox.isClickable = false
            checkBox.setCheckChangeAllowedListener {
                false
            }
        }

    }
}
