package com.library.zomato.ordering.menucart.views

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.data.cart.CartDialogData
import com.library.zomato.ordering.menucart.viewmodels.CartFragmentViewModel
import com.zomato.android.zcommons.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.android.overlay.NitroOverlay

/**
 * The cart's screen as its handlers see it: its views, its view model and the screens that host it.
 */
abstract class BaseCartFragment : Fragment(R.layout.fragment_cart) {
    private var cartState: Int? = null
    private val stickyHelper by lazy { CartBottomStickyHelper(stickyContainer()) }

    abstract fun cartViewModel(): CartFragmentViewModel?

    fun getViewModel(): CartFragmentViewModel = checkNotNull(cartViewModel()) { "The cart has no view model before onCreate" }

    fun activity(): FragmentActivity? = activity

    fun getFragmentActivity(): FragmentActivity? = activity

    fun getHostActivity(): Activity? = activity

    fun getFragment(): Fragment? = takeIf { isAdded }

    fun getCartContext(): Context? = context

    fun getCartHost(): CartHost = requireActivity() as CartHost

    fun getBottomSheetHost(): BottomSheetHost? = activity as? BottomSheetHost

    fun getRecyclerView(): RecyclerView = requireView().findViewById(R.id.cart_recycler_view)

    fun getOverlayView(): NitroOverlay = requireView().findViewById(R.id.cart_overlay)

    fun cartRoot(): View = requireView()

    fun rootLayout(): LinearLayout = requireView().findViewById(R.id.cart_root_layout)

    fun contentView(): View = requireView().findViewById(R.id.cart_content)

    fun padContainer(): View = requireView().findViewById(R.id.cart_pad_container)

    fun stickyContainer(): ViewGroup = requireView().findViewById(R.id.bottom_sticky_container)

    fun stickyHelper(): CartBottomStickyHelper = stickyHelper

    fun getCartState(): Int? = cartState

    fun refreshCart() {
        cartViewModel()?.refreshCart()
    }

    /** Fetches the cart again for [state], which the cart keeps as its own. */
    fun reloadCart(state: Int? = cartState) {
        cartState = state
        cartViewModel()?.cartRepo?.fetchCurrentCart()
    }

    /** The checkout button shows only while the overlay is the default one. */
    fun updateOverlayState(overlayType: Int, isDefaultOverlay: Boolean) {
        view?.findViewById<View>(R.id.cart_button_container)?.visibility = if (isDefaultOverlay) View.VISIBLE else View.GONE
    }

    fun showCartDialog(data: CartDialogData) {
        AlertDialog.Builder(requireContext()).setTitle(data.title).setMessage(data.message)
            .setPositiveButton(R.string.cart_dialog_ok, null).show()
    }

    /** A message dialog with [iconRes] as its icon (0 for none). */
    fun showCartMessage(iconRes: Int, title: String, message: String) {
        AlertDialog.Builder(requireContext()).setIcon(iconRes).setTitle(title).setMessage(message)
            .setPositiveButton(R.string.cart_dialog_ok, null).show()
    }

    /** Asks whether to cancel the order; [cancelTapTrackHelper] runs when cancel is tapped. */
    fun showCancelDialog(data: String, source: String, cancelTapTrackHelper: Runnable?) {
        AlertDialog.Builder(requireContext()).setMessage(data)
            .setNegativeButton(R.string.cart_cancel_order) { _, _ -> cancelTapTrackHelper?.run() }
            .setPositiveButton(R.string.cart_dialog_ok, null).show()
    }

    /** The cancel sheet, under the tag its dismissal looks for. */
    fun showCancelDialogV2(popupData: String, source: String, cancelTapTrackHelper: Runnable?) {
        BaseBottomSheetProviderFragment().apply { arguments = bundleOf("message" to popupData, "source" to source) }
            .show(requireActivity().supportFragmentManager, "MakeOrderCancelDialogV2")
    }

    fun topMessageView(): TextView = requireView().findViewById(R.id.tv_top_message)
}
