package com.library.zomato.ordering.menucart.views

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.library.zomato.ordering.action.OpenCartActionBottomSheetData
import com.library.zomato.ordering.data.CustomCartPopupData
import com.library.zomato.ordering.home.BaseSnippetInteractionProvider
import com.library.zomato.ordering.home.getRendererList
import android.widget.EditText
import com.library.zomato.ordering.data.PopupObject
import com.library.zomato.ordering.menucart.repo.CartRepository
import com.library.zomato.ordering.menucart.rv.data.cart.CarIconTextSectionData
import com.library.zomato.ordering.menucart.rv.renderers.cartRenderers
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartCreditsVH
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartIconTextViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartSpecialInstructionsViewHolder
import com.library.zomato.ordering.menucart.gold.data.GoldActionWithTrackingData
import com.library.zomato.ordering.menucart.gold.data.GoldCardRVData
import com.library.zomato.ordering.menucart.gold.views.GoldElementListener
import com.library.zomato.ordering.menucart.models.SpecialInstructionResult
import com.library.zomato.ordering.menucart.rv.data.cart.CartDialogData
import com.library.zomato.ordering.menucart.rv.data.cart.CartPaymentMethodNotApplicableDialogData
import com.library.zomato.ordering.menucart.viewmodels.CartFragmentViewModel
import com.zomato.android.zcommons.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltip
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltipHelper
import com.daldelia.quickdelivery.ui.screens.cart.views.TaggedRunnable
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.ui.android.overlay.NitroOverlay
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import payments.zomato.paymentkit.basePaymentHelper.CartPaymentFailureData

/**
 * The cart's screen as its handlers see it: its views, its view model and the screens that host it.
 */
abstract class BaseCartFragment : Fragment(R.layout.fragment_cart), BaseSnippetInteractionProvider,
    CartIconTextViewHolder.CartIconTextListener, CartSpecialInstructionsViewHolder.SpecialInstructionsListener, CartCreditsVH.CreditsClickListener {
    private var cartState: Int? = null
    val tooltipHelper = NitroTooltipHelper()
    private val stickyHelper by lazy { CartBottomStickyHelper(stickyContainer()) }
    private val listAdapter by lazy { UniversalAdapter(getRendererList(this, cartRenderers(this))) }
    private val locationHelper = CartLocationHelper(this)
    private val presenter = CartPresenter(this)
    private var handler: Handler? = null

    abstract fun cartViewModel(): CartFragmentViewModel?

    fun getPresenter(): CartPresenter? = presenter.takeIf { isAdded }

    /** The handler that delays the list's redraws, made on first use. */
    fun getHandler(): Handler? = handler

    fun setHandler(handler: Handler?) {
        this.handler = handler
    }

    /** The cart's list is drawn afresh once the screen is back. */
    override fun onResume() {
        super.onResume()
        view?.post(com.library.zomato.jumbo2.DispatchRunnable(this, 7))
    }

    fun getViewModel(): CartFragmentViewModel = checkNotNull(cartViewModel()) { "The cart has no view model before onCreate" }

    fun activity(): FragmentActivity? = activity

    fun getFragmentActivity(): FragmentActivity? = activity

    fun getHostActivity(): Activity? = activity

    fun getFragment(): Fragment? = takeIf { isAdded }

    fun getCartContext(): Context? = context

    fun locationHelper(): CartLocationHelper = locationHelper

    fun getCartHost(): CartHost = requireActivity() as CartHost

    fun getBottomSheetHost(): BottomSheetHost? = activity as? BottomSheetHost

    fun getRecyclerView(): RecyclerView = requireView().findViewById(R.id.cart_recycler_view)

    fun getCartAdapter(): UniversalAdapter = listAdapter

    fun getCartButton(): CartButton = requireView().findViewById(R.id.cart_button)

    /** A tapped snippet is scrolled fully into view. */
    override fun onSnippetClicked(item: UniversalRvData) {
        (0 until listAdapter.itemCount).firstOrNull { listAdapter.getItemAt(it) == item }?.let { getRecyclerView().smoothScrollToPosition(it) }
    }

    /** A list's background button was tapped: the cart handles its action. */
    override fun onBGActionButtonClicked(clickAction: ActionItemData?) = resolveAction(clickAction)

    fun getOverlayView(): NitroOverlay<NitroOverlayData> = requireView().findViewById(R.id.cart_overlay)

    fun cartRoot(): View = requireView()

    fun rootLayout(): LinearLayout = requireView().findViewById(R.id.cart_root_layout)

    fun contentView(): View = requireView().findViewById(R.id.cart_content)

    fun padContainer(): View = requireView().findViewById(R.id.cart_pad_container)

    fun stickyContainer(): ViewGroup = requireView().findViewById(R.id.bottom_sticky_container)

    fun stickyHelper(): CartBottomStickyHelper = stickyHelper

    fun getCartState(): Int? = cartState

    /** Carries out a cart action, such as the one of the header's button. */
    fun resolveAction(action: ActionItemData?) {
        cartViewModel()?.handleAction(action, null)
    }

    /** Shows the cart's list as the view model last laid it out; fetching is the view model's (it lays out each fetch). */
    fun refreshCart() {
        cartViewModel()?.updateCartData?.value?.list?.let { getCartAdapter().setData(it) }
    }

    fun refreshCart(showLoader: Boolean, source: String?) {
        cartViewModel()?.refreshCart(source.orEmpty(), showLoader)
    }

    /** Takes up the cart as it is kept again for [state], which the cart keeps as its own. */
    fun reloadCart(state: Int? = cartState) {
        cartState = state
        cartViewModel()?.cartRepo?.loadCart()
    }

    /** A row's action ("add more" goes back to the menu) is the cart's to carry out. */
    override fun onItemClicked(item: CarIconTextSectionData?) {
        item?.clickAction?.let { cartViewModel()?.actionItemLiveData?.value = it }
    }

    /** The special instructions are written in a dialog; its answer is the cart's result. */
    override fun onEditClicked() {
        val input = EditText(requireContext()).apply { setText(cartViewModel()?.specialInstructionLiveData?.value) }
        AlertDialog.Builder(requireContext()).setView(input).setPositiveButton(R.string.cart_dialog_ok) { _, _ ->
            cartViewModel()?.specialInstructionResultLiveData?.value = SpecialInstructionResult(input.text.toString())
        }.show()
    }

    override fun onClearClicked() {
        cartViewModel()?.specialInstructionResultLiveData?.value = SpecialInstructionResult(null)
    }

    /** Credits are used, or not, with the order; the cart is laid out again. */
    override fun onCheckChanged(isChecked: Boolean) {
        cartViewModel()?.run {
            cartRepo.postParams[CartRepository.USE_CREDITS] = if (isChecked) "1" else "0"
            cartRepo.layOut()
            refreshCartLiveData.value = isChecked
        }
    }

    /** A credits row's popup shows as a tooltip under the list. */
    override fun onInfoClicked(popupObject: PopupObject) {
        cartViewModel()?.tooltipLiveData?.value = TooltipActionData(popupObject.title)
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

    fun goldElementListener(): GoldElementListener? = view?.findViewById(R.id.gold_element)

    fun showCustomCartPopup(data: CustomCartPopupData) {
        AlertDialog.Builder(requireContext()).setTitle(data.title).setMessage(data.message)
            .setPositiveButton(R.string.cart_dialog_ok, null).show()
    }

    fun showPaymentNotApplicableDialog(data: CartPaymentMethodNotApplicableDialogData) {
        AlertDialog.Builder(requireContext()).setTitle(data.title).setMessage(data.message)
            .setPositiveButton(R.string.cart_dialog_ok, null).show()
    }

    /** Shows the payment failure on the top message, or takes it away when [show] is false. */
    fun showPaymentFailure(show: Boolean, data: CartPaymentFailureData?) {
        topMessageView().text = data?.message ?: getString(R.string.cart_payment_failed)
        topMessageView().visibility = if (show) View.VISIBLE else View.GONE
    }

    fun handleDeeplinkAction(data: DeeplinkActionData) {
        data.url?.takeIf { it.isNotEmpty() }?.let { getCartHost().openUri(Uri.parse(it)) }
    }

    fun handleGoldAction(data: GoldActionWithTrackingData) {
        cartViewModel()?.handleAction(data.actionData, data.trackingData)
    }

    /** The gold card shows its title; without data it is gone. */
    fun handleGoldCardData(data: GoldCardRVData?) {
        val card = requireView().findViewById<TextView>(R.id.gold_card_title)
        card.text = data?.title
        card.visibility = if (data == null) View.GONE else View.VISIBLE
    }

    /** The instruction given goes with the order, and the cart is laid out again to show it. */
    fun handleSpecialInstructions(result: SpecialInstructionResult) {
        cartViewModel()?.run {
            specialInstructionLiveData.value = result.instruction
            cartRepo.postParams[CartRepository.SPECIAL_INSTRUCTIONS] = result.instruction.orEmpty()
            cartRepo.layOut()
            refreshCart()
        }
    }

    fun openCartActionBottomSheet(data: OpenCartActionBottomSheetData) {
        BaseBottomSheetProviderFragment().apply { arguments = bundleOf("message" to data.title) }
            .show(requireActivity().supportFragmentManager, "CartActionBottomSheet")
    }

    /**
     * Shows [data]'s text under the cart's list once the list is laid out, unless the screen is going
     * away by then; the tooltip shown before is taken away.
     */
    fun showTooltip(data: TooltipActionData) {
        tooltipHelper.tooltip?.dismiss(false)
        tooltipHelper.tooltip = NitroTooltip(getRecyclerView(), data.text.orEmpty(), null)
        getRecyclerView().post(TaggedRunnable(14, activity, tooltipHelper))
    }
}
