/*
 * Runs one of many click actions from a single View.OnClickListener, choosing the branch by the
 * integer caseId fixed at construction and casting the untyped target to the class that branch
 * expects. Each instance binds one target to one case, so the creator must pair them correctly or
 * the first click throws ClassCastException. Most branches forward the click to an interaction or
 * listener held by the target, passing that target's current data, and usually use a safe call so
 * a missing interaction just drops the click. Any caseId outside 0 to 28, negatives included,
 * reaches the final branch, which casts to CartActionBottomSheet.
 */
package com.daldelia.quickdelivery.ui.screens.feed.views

import android.view.View
import com.google.android.exoplayer2.source.dash.c_2
import com.daldelia.quickdelivery.ui.screens.gifting.GiftingActivity
import com.daldelia.quickdelivery.ui.screens.pdp.views.PDPBottomSheetFragment
import com.library.zomato.ordering.crystal.tips.TipsCartBottomSheet
import com.library.zomato.ordering.dine.commons.snippets.bottomSheet.DineBottomSheet
import com.library.zomato.ordering.dine.commons.snippets.checkoutCartPayOptHeader.CheckoutPayOptHeader
import com.library.zomato.ordering.dine.commons.snippets.suborderDish.SuborderDishView
import com.library.zomato.ordering.dine.history.timeline.view.DineTimelineActivity
import com.library.zomato.ordering.dine.paymentStatus.view.DinePaymentStatusFragment
import com.library.zomato.ordering.gifting.GiftingFragment
import com.library.zomato.ordering.menucart.gold.views.MenuGoldView
import com.library.zomato.ordering.menucart.rv.viewholders.ContactPermissionsViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.ItemCookingInstructionVH
import com.library.zomato.ordering.menucart.rv.viewholders.ItemImageInstructionVH
import com.library.zomato.ordering.menucart.rv.viewholders.LocationChangeVH
import com.library.zomato.ordering.menucart.rv.viewholders.MenuItemV3VH
import com.library.zomato.ordering.menucart.rv.viewholders.MenuPromoSwitcherVH
import com.library.zomato.ordering.menucart.rv.viewholders.MenuPromoV3VH
import com.library.zomato.ordering.menucart.rv.viewholders.MenuRecommendedItemVH
import com.library.zomato.ordering.menucart.rv.viewholders.MenuRendererItemVH
import com.library.zomato.ordering.menucart.rv.viewholders.MenuSearchExploreVH
import com.library.zomato.ordering.menucart.rv.viewholders.MenuSubcategoryRailItemView
import com.library.zomato.ordering.menucart.rv.viewholders.OrderPromoVH
import com.library.zomato.ordering.menucart.rv.viewholders.PromoTicketVH
import com.library.zomato.ordering.menucart.rv.viewholders.ToggleOptionVH
import com.library.zomato.ordering.menucart.rv.viewholders.V2MenuInterstitialItemVH
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartFooterVH
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartSnippetVH
import com.library.zomato.ordering.menucart.rv.viewholders.cart.SpecialInstructionsVH
import com.library.zomato.ordering.menucart.views.CartActionBottomSheet
import com.library.zomato.ordering.uikit.UiKitTracker
import com.library.zomato.ordering.utils.TextCallback

/**
 * Shared click listener; [caseId] selects which action is run on [target].
 */
class ClickDispatcher(val target: Any, val caseId: Int) : View.OnClickListener {
    /**
     * The clicked view is nullable and only case 10 reads it; when it is null there, nothing is
     * scheduled.
     */
    override fun onClick(view: View?) {
        when (caseId) {
            0 -> (target as FeedActivity).onBackPressed()
            1 -> (target as GiftingActivity).finish()
            2 -> (target as PDPBottomSheetFragment).dismiss()
            3 -> {
                val sheet = target as TipsCartBottomSheet
                // The listener is told first, then pgFailure is hidden; the hide happens even when
                // no listener is set.
                sheet.listener?.onChangePaymentClicked()
                sheet.pgFailure.visibility = View.GONE
            }
            4 -> {
                val sheet = target as DineBottomSheet
                // The callback gets the sheet's actionData before dismiss runs, and the sheet is
                // dismissed even when actionListener is null.
                sheet.actionListener?.onButtonClicked(sheet.actionData)
                sheet.dismiss()
            }
            5 -> {
                val header = target as CheckoutPayOptHeader
                val interaction = header.interaction
                if (interaction != null) {
                    // Both arguments come from headerData, so when headerData is null the checkbox
                    // callback still fires, with two nulls.
                    interaction.onCheckBoxClicked(header.headerData?.checkBoxData?.clickActionData, header.headerData)
                }
            }
            6 -> {
                val dishView = target as SuborderDishView
                if (dishView.interaction != null) {
                    // clickAction is passed even if it is null, as long as the interaction exists.
                    dishView.interaction.onSuborderDishButtonClicked(dishView.suborderDishData?.button?.clickAction)
                }
            }
            7 -> (target as DineTimelineActivity).onBackPressed()
            8 -> {
                val fragment = target as DinePaymentStatusFragment
                // get returns a nullable TextCallback here; when it is null, no event string is
                // delivered.
                fragment.get(TextCallback::class.java)?.handleEvent("Cross button is tapped")
            }
            // activity is null once the fragment is detached, and then the click does nothing.
            9 -> (target as GiftingFragment).activity?.onBackPressed()
            10 -> {
                val goldView = target as MenuGoldView
                // The work is posted to run 200 ms after the click on the clicked view, not
                // immediately; with a null view nothing is queued.
                view?.postDelayed(c_2(goldView, 9), 200L)
            }
            11 -> (target as ContactPermissionsViewHolder).interaction?.onActionClicked()
            12 -> {
                val compoundButton = (target as ToggleOptionVH).compoundButton
                // Inverts the current checked state, so two clicks restore the original value.
                compoundButton.isChecked = !compoundButton.isChecked
            }
            13 -> {
                val vh = target as MenuRendererItemVH
                vh.interaction?.onItemClicked(vh.itemData)
            }
            14 -> ItemCookingInstructionVH.handleClick(target as ItemCookingInstructionVH)
            15 -> {
                val vh = target as ItemImageInstructionVH
                // isDisabled is true only for non-null data whose isEnabled is false; a null
                // instructionData counts as enabled and goes to onInstructionClicked with null
                // arguments.
                val isDisabled = vh.instructionData?.isEnabled == false
                val interaction = vh.interaction
                if (isDisabled) {
                    interaction?.onDisabledClicked()
                } else {
                    interaction?.onInstructionClicked(vh.uiState?.clickActionData, vh.instructionData)
                }
            }
            16 -> {
                val vh = target as MenuSearchExploreVH
                vh.interaction?.onMenuSearchExploreItemClicked(vh.exploreData)
            }
            17 -> {
                val vh = target as MenuPromoV3VH
                val promoData = vh.promoData
                // A click without bound promo data is dropped rather than reported.
                if (promoData != null) {
                    vh.interaction?.onPromoClicked(promoData)
                }
            }
            18 -> {
                val vh = target as MenuPromoSwitcherVH
                val switcherData = vh.switcherData
                if (switcherData != null) {
                    vh.interaction?.onMenuPromoV7RightButtonClicked(switcherData)
                }
            }
            19 -> {
                val railView = target as MenuSubcategoryRailItemView
                railView.interaction?.onRailItemClicked(railView.railItemData)
            }
            20 -> {
                val vh = target as OrderPromoVH
                // The tap is tracked before the click is handled, with "tap" as the event name and
                // null tag data passed through unchanged.
                UiKitTracker.trackTagEvent(vh.orderPromo?.displayCodeTagData, "tap", null, null, null)
                vh.handlePromoClick()
            }
            21 -> {
                val vh = target as PromoTicketVH
                val promoTicketData = vh.promoTicketData
                if (promoTicketData != null) {
                    vh.interaction?.onPromoClicked(promoTicketData)
                }
            }
            22 -> {
                val vh = target as MenuItemV3VH
                val menuItemData = vh.itemState.menuItemData
                if (menuItemData != null) {
                    val interaction = vh.interaction
                    if (interaction != null) {
                        // The recommendation-list position wins when present: with
                        // positionInRecommendationList 2 the result is 2, while a null
                        // recommendedItemData or null position falls back to adapterPosition, e.g.
                        // 4.
                        val position = vh.recommendedItemData?.positionInRecommendationList ?: vh.adapterPosition
                        // Read before updateImageState is called, so the interaction sees the
                        // image state as it was at the moment of the click.
                        val isImageExpanded = vh.itemState.menuItemData?.imageExpanded == true
                        val parentId = vh.recommendedItemData?.parentMenuItemData?.id
                        interaction.onMenuItemImageV3Clicked(menuItemData, position, isImageExpanded, true, parentId, 1, "CARD")
                    }
                    // Runs whenever menuItemData is non-null, even when interaction is null and no
                    // callback was made.
                    vh.updateImageState()
                }
            }
            23 -> {
                val vh = target as MenuRecommendedItemVH
                val recommendedItemData = vh.recommendedItemData
                if (recommendedItemData != null) {
                    vh.interaction.onMenuItemClicked(recommendedItemData, recommendedItemData.positionInRecommendationList)
                }
            }
            24 -> (target as LocationChangeVH).interaction.onLocationChangeClicked()
            25 -> {
                val vh = target as V2MenuInterstitialItemVH
                val interstitialItemData = vh.interstitialItemData
                if (interstitialItemData != null) {
                    // The position comes from the interstitial data itself, and the last argument
                    // is always false in this branch.
                    vh.interaction?.onMenuItemImageClicked(interstitialItemData, interstitialItemData.positionInRecommendationList, false)
                }
            }
            26 -> {
                val interaction = (target as CartSnippetVH).interaction
            }
            // Here the target is the listener interface itself, not a view holder.
            27 -> (target as SpecialInstructionsVH.SpecialInstructionsListener).onClearClicked()
            28 -> (target as CartFooterVH).interaction?.onFooterClicked()
            else -> (target as CartActionBottomSheet).handleAction()
        }
    }
}
