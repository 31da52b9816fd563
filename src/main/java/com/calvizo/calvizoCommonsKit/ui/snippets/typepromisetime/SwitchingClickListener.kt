/*
 * Dispatches clicks for many unrelated screens through one View.OnClickListener: the actionType
 * passed at construction picks one of thirty branches in onClick, and that branch casts target to
 * the one type it expects before acting on it. Values 0 through 28 each name a type, and every
 * other value, negatives included, falls to the MenuPromoViewHolder branch. The cast happens only
 * when a click arrives, so a mismatched actionType and target pair is not caught at construction
 * but throws ClassCastException on the first click. The listener keeps no state of its own;
 * branches read and write fields of the target.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.typepromisetime

import android.content.Intent
import android.view.View
import android.view.ViewGroup

import com.application.zomato.R
import com.calvizo.calvizoCommonsKit.base.action.blinkitaction.models.CalvizoDeeplinkActionData
import com.calvizo.calvizoCommonsKit.models.product.Product
import com.calvizo.calvizoCommonsKit.utils.address.constants.AddressSelectionType
import com.calvizo.commonWidgetizedUiKit.base.models.page.response.success.pagelevel.PageToolbarCallback
import com.clevertap.android.sdk.inapp.CTInAppNativeInterstitialFragment
import com.google.crypto.tink.subtle.r
import com.daldelia.analyticsnotifier.eventdetail.activities.ActivityEventDetail
import com.daldelia.analyticsnotifier.eventlist.adapter.EventListAdapter
import com.daldelia.quickdelivery.QuickDeliveryLib
import com.daldelia.quickdelivery.base.action.ActionManager
import com.daldelia.quickdelivery.base.tracking.AnalyticsEvent
import com.daldelia.quickdelivery.common.ToolbarCallback
import com.daldelia.quickdelivery.service.database.cart.CartActionItem
import com.daldelia.quickdelivery.ui.screens.alternatives.views.AlternativesBottomSheet
import com.daldelia.quickdelivery.ui.screens.feed.views.FeedActivity
import com.daldelia.quickdelivery.ui.screens.gifting.GiftingMessageBottomSheet
import com.daldelia.quickdelivery.ui.screens.pdpGallery.PdpGalleryFragment
import com.daldelia.quickdelivery.ui.screens.print.PrintCartManager
import com.daldelia.quickdelivery.ui.screens.print.views.CalvizoPrintPreviewFragment
import com.daldelia.quickdelivery.ui.screens.productListing.views.AgeConsentBottomSheet
import com.library.zomato.ordering.dine.commons.snippets.invoiceDetailsView.DineInvoiceDetailsView
import com.library.zomato.ordering.dine.commons.snippets.popup.ZDinePopupView
import com.library.zomato.ordering.dine.history.orderDetails.view.DineHistoryOrderActivity
import com.library.zomato.ordering.dine.paymentStatus.view.DinePaymentStatusFragment
import com.library.zomato.ordering.dine.welcome.view.DineTableSanitizationBottomSheet
import com.library.zomato.ordering.fab.FabItemViewHolder
import com.library.zomato.ordering.fullScreenVideoType1.view.FullScreenVideoPlayer0Fragment
import com.library.zomato.ordering.instructions.view.InstructionsFragment
import com.library.zomato.ordering.leaderboard.LeaderBoardActivity
import com.library.zomato.ordering.menucart.gold.views.GoldView
import com.library.zomato.ordering.menucart.gold.views.GoldCardViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.MenuPromoV2ViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.ItemCookingInstructionVH
import com.library.zomato.ordering.menucart.rv.viewholders.ItemImageInstructionVH
import com.library.zomato.ordering.menucart.rv.viewholders.MenuPromoViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.MenuCustomizationGroupWithImageVH
import com.library.zomato.ordering.menucart.rv.viewholders.SearchBarVH
import com.library.zomato.ordering.menucart.rv.viewholders.OfferStripItemViewHolder
import com.library.zomato.ordering.order.ordersummary.OrderSummaryActivity
import com.library.zomato.ordering.order.ordersummary.OrderSummaryBillController.BillItemActionListener
import com.library.zomato.ordering.deprecated.billInfo.BillInfoViewHolder
import com.zomato.commons.helpers.ListUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Click listener shared by several views; [actionType] selects the handler and [target] is the object it acts on.
 */
class SwitchingClickListener(val target : Any, val actionType : Int) : View.OnClickListener{
    /**
     * The outcome depends only on actionType and target, so one target can be wired to several
     * views with the same actionType and they behave alike.
     */
    override fun onClick(v: View?) {
        when(actionType){
            // Nothing happens when the snippet has no listener; otherwise the listener receives
            // the snippet's own promiseTime.
            0 -> (target as ImageTextSnippetTypePromiseTime).let {
                it.listener?.onTypePromiseTimeClicked(it.promiseTime)
            }
            1 -> (target as PageToolbarCallback).onBackClicked()
            // The branch depends on the fragment's j flag: while j is false, a click reparents
            // views into k and sets j, so any later click runs Sj instead.
            2 -> (target as CTInAppNativeInterstitialFragment).let {fragment ->
                if(!fragment.j){
                    // Move the views out of their parents into the dialog
                    fragment.t = fragment.l.getLayoutParams()
                    // The layout params of l, o and q are stored in t, s and r before the views
                    // are detached below, so the fragment still holds each view's params after the
                    // move.
                    fragment.s = fragment.o.getLayoutParams()
                    fragment.r = fragment.q.getLayoutParams()
                    (fragment.o.getParent() as ViewGroup?)!!.removeView(fragment.o)
                    (fragment.l.getParent() as ViewGroup?)!!.removeView(fragment.l)
                    (fragment.q.getParent() as ViewGroup?)!!.removeView(fragment.q)
                    // Only o is added to k, filling it with MATCH_PARENT in both directions; l and
                    // q are detached but not re-added here.
                    fragment.k!!.addContentView(
                        fragment.o!!,
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )
                    // Set before show, so a repeated click takes the Sj branch rather than
                    // detaching the views again.
                    fragment.j = true
                    fragment.k!!.show()
                }
                else{
                    fragment.Sj()
                }
            }
            3->(target as EventListAdapter.EventViewHolder).let {
                // The holder's current adapter position indexes the adapter's events list, so the
                // detail screen gets the event in that row at click time, passed under the
                // event_key extra.
                val position = it.adapterPosition
                val context = it.itemView.context
                val intent = Intent(context, ActivityEventDetail::class.java)
                intent.putExtra(
                    "event_key",
                    it.adapter.events.get(position)
                )
                it.itemView.context.startActivity(intent)
            }
            4->(target as ToolbarCallback).onActionClicked()
            5->(target as AlternativesBottomSheet).dismiss()
            6->(target as FeedActivity).let {
                // The activity itself serves as the context for address selection, tagged with the
                // feed source type.
                QuickDeliveryLib.getBridge().openAddressSelection(
                    it,
                    AddressSelectionType.SOURCE_FEED
                )
            }
            7->(target as GiftingMessageBottomSheet).dismiss()
            8->(target as PdpGalleryFragment).activity?.onBackPressed()
            9->(target as CalvizoPrintPreviewFragment).let {
                val printId = it.viewModel().printId
                // Prices use integer arithmetic, and a missing currentPrice counts as 0. For
                // currentPrice 100, copies 3 and pages 2: sellingPrice is 100/3 = 33, newPrice is
                // 100/6 = 16, converted to 16.0, maxInventory is 6 and packSizeValue is "3".
                PrintCartManager.addToCart(
                    CartActionItem(
                        Product(
                            tags = emptyList(),
                            imageUrl = it.viewModel().previewImageUrlLiveData.value,
                            sellingPrice = (it.viewModel().currentPrice ?: 0) / it.viewModel().copies,
                            newPrice = (it.viewModel().currentPrice ?: 0).div(it.viewModel().copies * it.viewModel().pages).toDouble(),
                            variantId = it.viewModel().productId,
                            packSizeValue = it.viewModel().copies.toString(),
                            maxInventory = it.viewModel().copies * it.viewModel().pages
                        ),
                    ), printId, it.viewModel().copies, it.viewModel().orientationSelection,
                    it.viewModel().colorSelection, it.viewModel().sideSelection
                )
                // The flag is set only after addToCart returns, so the view model marks the item
                // as added once the cart call has been made.
                it.viewModel().isAddedToCart = true

                // The map carries one entry, event_name, set from
                // AnalyticsEvent.CartFooterStripClicked, and null is passed as the second
                // argument.
                r.j(mapOf(Pair("event_name", AnalyticsEvent.CartFooterStripClicked.event)), null)

            }
            10->(target as AgeConsentBottomSheet).let {
                // A sheet without a context skips the click, so the fixed terms deeplink is handed
                // to ActionManager only while a context is present.
                if(it.context != null) {
                    ActionManager.handleAction(
                        it.context!!,
                        ActionItemData(
                            actionData = CalvizoDeeplinkActionData("quickshop://web-browser?url=https%3A%2F%2Fshop.example%2Fterms%3Fmobile%3D1")
                        )
                    )
                }
            }
            11->(target as BillInfoViewHolder).let {
                if (it.listener != null) {
                    // The presenter is reached through a chain of casts: the listener, its owner's
                    // callback, and that callback's owner. If the listener is of another type, the
                    // cast throws.
                    val presenter = (((it.listener as BillItemActionListener).owner.callback as OrderSummaryActivity.Callbacks).owner).presenter
                    // The popup appears only when the view reference yields a view, a tab exists,
                    // the tab has an order, and that order's cancellationPopUpItems list is not
                    // empty. It is titled with the cancellation_charges string.
                    presenter.viewRef.get()?.let { view ->
                        presenter.tab?.let { tab ->
                            if (tab.order != null && !ListUtils.isEmpty(tab.order.cancellationPopUpItems)) {
                                view.showItemsPopup(
                                    ResourceUtils.getString(R.string.cancellation_charges),
                                    tab.order.cancellationPopUpItems
                                )
                            }
                        }
                    }
                }
            }
            12->(target as DineInvoiceDetailsView).let {
                // The right button's click action is passed even when data or rightButton is null,
                // in which case the listener receives null.
                it.listener?.onRightButtonClicked(it.data?.rightButton?.clickAction)
            }
            13 ->(target as ZDinePopupView).onAction()
            14 ->(target as DineHistoryOrderActivity).onBackPressed()
            15 ->(target as DinePaymentStatusFragment).let {
                // Retry is forwarded only when the fragment has an interactor.
                it.interactor?.onRetryClicked()
            }
            16 ->(target as DineTableSanitizationBottomSheet).let {
                (it.listener)?.onConfirmed()
            }
            17 ->(target as FabItemViewHolder).let {
                val data = it.fabListData
                val listener = it.listener
                // Both the fab data and the listener must be present. The holder's index is passed
                // along with the data.
                if(data!=null && listener!=null)
                    listener.onFabClicked(data, it.index)
            }
            18 ->(target as FullScreenVideoPlayer0Fragment).let {
                // Any missing link in the view model chain skips the call, so the click does
                // nothing until a click action is set.
                it.viewModel?.videoControlsVM?.clickAction?.invoke()
            }
            19 ->(target as InstructionsFragment).activity?.onBackPressed()
            20 ->(target as LeaderBoardActivity).finish()
            // The button's click action is resolved through optional links and passed even when
            // null; onButtonClicked receives null if any link is missing.
            21 ->(target as GoldCardViewHolder).let { vh->
                (vh).onButtonClicked((vh).orderGoldStateData?.stateData?.cardData?.buttonData?.clickAction)
            }
            22 ->(target as GoldView).onTap()
            23 ->(target as OfferStripItemViewHolder).let {
                (it.listener)?.onOfferStripClicked(it.stripData?.resId)
            }
            24 ->(target as SearchBarVH).let {
                (it.listener)?.onSearchBarClicked()
            }
            25 ->ItemCookingInstructionVH.handleClick(target as ItemCookingInstructionVH)
            26 ->(target as ItemImageInstructionVH).let {
                // Disabled means instructionData exists and its isEnabled is exactly false; null
                // data or a null isEnabled counts as enabled. A disabled CTA with a listener
                // reports onDisabledClick, an enabled one passes the right icon's click action
                // together with the data, and without a listener nothing happens.
                val isCtaDisabled = if (it.instructionData != null) it.instructionData!!.isEnabled == false else false
                if (isCtaDisabled && it.listener != null) {
                    (it.listener)!!.onDisabledClick()
                } else if (it.listener != null) {
                    it.listener?.onRightIconClicked(it.uiState?.rightIconData?.clickAction, it.instructionData)
                }
            }
            27 ->(target as MenuCustomizationGroupWithImageVH).let {
                val templateWithImageData = it.templateData
                // The disabled rule is the same as in the branch above: a disabled template
                // reports onDisabled. An enabled template calls onItemClicked only when its menu
                // item exists and isVisible is true; with no menu item or a hidden one, the click
                // does nothing.
                val isCtaDisabled = if (templateWithImageData != null) templateWithImageData.isEnabled == false else false
                if (isCtaDisabled) {
                    it.listener.onDisabled()
                } else {
                    if (templateWithImageData != null) {
                        val item = templateWithImageData.getZMenuItem()
                        if (item != null && item.isVisible) it.listener.onItemClicked(templateWithImageData)
                    }
                }
            }
            28 ->(target as MenuPromoV2ViewHolder).let {
                // The promo is forwarded only when both promoData and listener are present, and
                // the non-null assertion is reached only after that check.
                if (it.promoData != null && it.listener != null) (it.listener)?.onPromoClicked(it.promoData!!)
            }
            else ->(target as MenuPromoViewHolder).let {
                if (it.promoData != null && it.listener != null) (it.listener)?.onPromoClicked(it.promoData!!)
            }
        }
        return
    }
}
