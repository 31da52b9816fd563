/*
 * Shows or hides the cart's bottom sticky location section based on the given data. With data
 * present, it binds that data through the fragment's sticky helper and shows the container. It
 * shows the separator only when some part of the data is set. It also logs an impression that
 * records whether the cart repository has a selection. Null data hides the container.
 */
package com.library.zomato.ordering.menucart.views

import android.view.View
import com.application.zomato.R
import com.library.zomato.ordering.analytics.OrderAnalyticsTracker
import com.library.zomato.ordering.menucart.rv.data.cart.CartDialogTrackingData
import com.library.zomato.ordering.menucart.viewmodels.CartFragmentViewModel
import com.zomato.android.zcommons.location.CartLocationData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2

internal class CartLocationHandler(private val fragment: BaseCartFragment) : (CartLocationData?) -> Unit {
    override fun invoke(data: CartLocationData?) {
        val bottomCheckBoxData: CartLocationData? = data
        if (bottomCheckBoxData != null) {
            val separator: View? = fragment.rootLayout().findViewById(R.id.bottom_sticky_snippet_separator)
            // Margins and bottom padding are applied only when the container goes from not visible
            // to visible, so later calls with fresh data rebind without adjusting the layout
            // again.
            if (fragment.stickyContainer().visibility != View.VISIBLE) {
                ViewUtils2.updateMargins(
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                    0,
                    fragment.padContainer()
                )
                ViewUtils2.updateMargins(
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                    0,
                    fragment.rootLayout().findViewById(R.id.tv_top_message)
                )
                ViewUtils2.updateMargins(
                    ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_11),
                    0,
                    fragment.cartRoot().findViewById(R.id.cart_button_container)
                )
                ViewUtils2.updateMargins(
                    ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_11),
                    0,
                    fragment.rootLayout().findViewById(R.id.bottom_sticky_snippet_separator)
                )
                // Only the bottom padding changes; start, top and end are read back from the view
                // so they keep their current values.
                val contentView = fragment.contentView()
                contentView.setPadding(
                    contentView.paddingStart,
                    contentView.paddingTop,
                    contentView.paddingEnd,
                    ResourceUtils.getDimensionPixelSize(R.dimen.dimen_300)
                )
            }
            fragment.stickyHelper().bindData(bottomCheckBoxData)
            fragment.stickyContainer().visibility = View.VISIBLE

            // The separator is hidden only when every listed field is null, including the two
            // inside bottomCheckboxContainer; a null container counts as null for both of its
            // fields.
            if (bottomCheckBoxData.filterData == null && bottomCheckBoxData.checkBoxData == null && bottomCheckBoxData.title == null &&
                bottomCheckBoxData.bottomCheckboxContainer?.titleData == null && bottomCheckBoxData.bottomCheckboxContainer?.checkBoxData == null &&
                bottomCheckBoxData.infoContainer == null && bottomCheckBoxData.infoContainerV2 == null && bottomCheckBoxData.infoSelectionContainer == null
            ) {
                separator?.visibility = View.GONE
            } else {
                separator?.visibility = View.VISIBLE
            }

            fragment.cartViewModel()?.apply {
                // hasSelection's result becomes the impression's second field, as "1" or "0".
                val collectTip = CartFragmentViewModel.hasSelection(cartRepo)
                OrderAnalyticsTracker.track(
                    CartDialogTrackingData(
                        "CartLocationBottomStickyImpression",
                        if (collectTip) "1" else "0",
                        null
                    )
                )
            }
        } else {
            // Null data hides the container but leaves the separator and any margins and padding
            // set earlier in place.
            fragment.stickyContainer().visibility = View.GONE
        }
    }
}
