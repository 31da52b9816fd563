/*
 * Routes a tap to one of many handlers using an integer mode fixed at construction, with two
 * untyped slots, first and second, holding the objects that handler needs. onClick switches on
 * mode, casts first and second to the types that branch expects, and then forwards the tap to a
 * fragment, activity, view holder interaction, listener or analytics call. The caller must pair
 * each mode with objects of the matching types, because a mismatch fails with a ClassCastException
 * at tap time. Modes 0 to 28 each have their own branch, and every other value runs the final
 * removable bill item branch.
 */
package com.application.zomato.login

import android.content.Intent
import android.net.Uri
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.ImageButton
import android.widget.Toast
import com.application.zomato.R
import com.application.zomato.gold.GoldFullPageInitModel
import com.application.zomato.newRestaurant.view.MenuSeeMoreActivity
import com.application.zomato.red.planpage.view.GenericSignupBottomSheet
import com.application.zomato.red.thankyoupage.renderers.GoldThankYouContentRenderer
import com.application.zomato.red.thankyoupage.viewholders.GoldThankYouContentViewHolder
import com.application.zomato.trainOrdering.TrainOrderingFragment
import com.calvizo.calvizoCommonsKit.base.tracking.constants.AnalyticsEvent
import com.calvizo.calvizoCommonsKit.ui.snippets.orderrefund.TimelineType2VH
import com.calvizo.calvizoCommonsKit.ui.snippets.typeCartPromoStrip.CartPromoStripData
import com.calvizo.calvizoCommonsKit.ui.snippets.typeCartPromoStrip.CartPromoStripView
import com.calvizo.calvizoCommonsKit.ui.snippets.typecategorycard.ImageTextSnippetTypeCategoryCard
import com.daldelia.blinkitanalytics.AnalyticsManager
import com.daldelia.blinkitanalytics.base.init.AnalyticsInitializer
import com.daldelia.blinkitanalytics.events.core.TrackingEvent
import com.daldelia.quickdelivery.ui.screens.pdpGallery.PdpGalleryAdapter
import com.library.zomato.ordering.crystalrevolution.view.InstructionsBottomSheet
import com.library.zomato.ordering.data.PaymentsDataWrapper
import com.library.zomato.ordering.deprecated.billInfo.BillItemData
import com.library.zomato.ordering.deprecated.billInfo.BillInfoViewHolder
import com.library.zomato.ordering.dine.history.orderDetails.view.DineHistoryOrderActivity
import com.library.zomato.ordering.dine.paymentStatus.view.DinePaymentStatusFragment
import com.library.zomato.ordering.fab.MenuFab
import com.library.zomato.ordering.fab.ToolTipConfigData
import com.library.zomato.ordering.gold.GoldFullPageFragment
import com.library.zomato.ordering.home.delightflow.DelightFlowFragment
import com.library.zomato.ordering.instructions.view.InstructionsFragment
import com.library.zomato.ordering.leaderboard.LeaderBoardFragment
import com.library.zomato.ordering.leaderboard.repo.LBTopHeaderData
import com.library.zomato.ordering.menucart.rv.data.PreviousOrderRailRVData
import com.library.zomato.ordering.menucart.rv.data.cart.CartApplyPromoData
import com.library.zomato.ordering.menucart.rv.data.cart.CartClickableBillItemData
import com.library.zomato.ordering.menucart.rv.data.cart.CartCreditsData
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemsData
import com.library.zomato.ordering.menucart.rv.data.cart.CartRemovableBillItemWithPopupData
import com.library.zomato.ordering.menucart.rv.data.customisation.MenuCustomisationGroupTemplateWithImage1Data
import com.library.zomato.ordering.menucart.rv.viewholders.ButtonViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.CustomisationGroupImageViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.MenuCustomisationHeaderViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.MenuImageViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.MenuItemViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.PreviousOrderRailViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartApplyPromoVH
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartClickableBillItemVH
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartCreditsVH
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartOrderItemsVH
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartRemovableBillItemVH
import com.library.zomato.ordering.order.ordersummary.BillItemActionListener
import com.library.zomato.ordering.uikit.UiKitTracker
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.commons.helpers.ObjectUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.crystal.data.InstructionData
import com.zomato.ui.atomiclib.data.ZButtonFontWithBadgeCountData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.TrackableData
import com.zomato.ui.lib.data.action.StartDelightFlowActionData
import com.zomato.ui.lib.organisms.snippets.accordion.type1.FooterContainer

/**
 * The slot order is not the same for every mode: modes 8 and 18 put the target view or fragment in
 * second and the data in first, while most other modes do the reverse.
 */
class ClickDispatcher(mode: Int, first: Any?, second: Any?) : View.OnClickListener {

    /**
     * Picks the branch in onClick; 0 through 28 are matched explicitly and any other value,
     * including a negative one, falls to the else branch.
     */
    @JvmField
    val mode: Int
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?

    init {
        this.mode = mode
        this.first = first
        this.second = second
    }

    /**
     * Builds a mode 1 dispatcher with the phone number in first and the activity in second; the
     * Int argument is never read.
     */
    constructor(
        phoneNumbers: String,
        activity: MenuSeeMoreActivity,
        unused: Int
    ) : this(1, phoneNumbers, activity)

    /**
     * No branch reads view; every branch takes its inputs only from first and second.
     */
    override fun onClick(view: android.view.View) {
        when (mode) {
            0 -> {
                val bottomSheet = first as MoreLoginBottomSheet
                val button = second as LoginOptionButtonV2
                // Returning while the sheet is detached keeps requireContext in the disabled path
                // from throwing.
                if (bottomSheet.isAdded.not()) return
                val activity = bottomSheet.activity
                // A missing, finishing or destroyed host activity ends the click silently, without
                // a toast or dismiss.
                if (activity == null || activity.isFinishing || activity.isDestroyed) return
                // A null enabled flag fails this check, so the option is treated as disabled and
                // the toast is shown.
                if (button.getEnabled() == true) {
                    // The listener is notified before dismiss. If the reference is null or
                    // cleared, no one is notified, but the sheet is still dismissed.
                    bottomSheet.listenerReference?.get()?.onLoginOptionSelected(button)
                    bottomSheet.dismiss()
                } else {
                    Toast.makeText(bottomSheet.requireContext(), R.string.the_login_option_you_selected_is_temp_disabled, Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                val phoneNumber = first as String
                val activity = second as MenuSeeMoreActivity
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call; for example, "12345" becomes the URI "tel:12345".
                activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
            }
            2 -> {
                val holder = first as GenericSignupBottomSheet.SignupHolder
                val fragment = second as GenericSignupBottomSheet
                // If either field is blank, the tap does nothing at all, and no loading state is
                // shown.
                if (holder.nameInput.text.isNotBlank() && holder.phoneInput.text.isNotBlank()) {
                    // Loading is turned on before the listener runs, and nothing in this branch
                    // turns it off again.
                    holder.submitButton.setLoading(true)
                    // The ISD code passed last is null when the suspended plan section or its
                    // country is missing.
                    fragment.signupListener?.let { listener ->
                        listener.onSubmit(
                            holder.nameInput.text.toString(),
                            holder.phoneInput.text.toString(),
                            fragment.suspendedPlanSection?.country?.countryIsdCode
                        )
                    }
                }
            }
            3 -> {
                val data = first as GoldThankYouContentRenderer.Data
                val vh = second as GoldThankYouContentViewHolder
                val actionButton = data.goldThankYouModel.actionButton
                // Tracking happens only when the button implements TrackableData; opening the
                // deeplink below does not depend on it.
                if (actionButton is TrackableData) {
                    UiKitTracker.trackingProvider.track(actionButton, "tap")
                }
                // A null button or deeplink opens nothing, though the tap may already have been
                // tracked.
                val deeplink = data.goldThankYouModel.actionButton?.deeplink
                if (deeplink != null) {
                    vh.listener?.openDeeplink(deeplink)
                }
            }
            4 -> {
                val buttonData = first as ZButtonFontWithBadgeCountData
                val fragment = second as TrainOrderingFragment
                val clickAction = buttonData.clickAction
                // A null click action makes the tap a no-op.
                if (clickAction != null) {
                    fragment.handleClickAction(clickAction)
                }
            }
            5 -> {
                val vh = first as TimelineType2VH
                val container = second as FooterContainer
                // When the footer has no right icon, a null click action is still passed to the
                // interaction.
                vh.interaction?.onTimelineFooterRightIconClicked(container.rightIcon?.clickAction)
            }
            6 -> {
                val data = first as CartPromoStripData
                val vh = second as CartPromoStripView
                // Only the exact state "select" forwards the tap; any other state, or a null
                // header, ignores it.
                if (data.promoHeaderData?.state == "select") {
                    vh.interaction?.onCartPromoStripClicked(data)
                }
            }
            7 -> {
                val titleView = first as ImageButton

                // Fires the button's own click listener synchronously, before the analytics event
                // is built.
                titleView.callOnClick()
                val title = second as CharSequence
                // The same map supplies both the event name and the event properties, so
                // event_name and title are both sent as properties.
                val track = hashMapOf<String, Any>("event_name" to AnalyticsEvent.PrintFAQClicked, "title" to title)
                // Any exception from tracking goes to the crash logger and is swallowed, so
                // analytics failures never escape onClick.
                try {
                    track["event_name"]?.let { eventName ->
                        AnalyticsManager.track(TrackingEvent(eventName as String, track))
                    }
                } catch (e: Exception) {
                    AnalyticsInitializer.crashLogger?.logException(e)
                }
            }
            8 -> {
                // In this mode the snippet is in second and the nullable interaction is in first;
                // a null interaction makes the tap a no-op.
                val snippetBase = second as ImageTextSnippetTypeCategoryCard
                val interaction = first as ImageTextSnippetTypeCategoryCard.Interaction?
                interaction?.onCategoryClicked(snippetBase.item)
            }
            9 -> {
                val adapter = first as PdpGalleryAdapter
                val holder = second as PdpGalleryAdapter.ImageViewHolder
                val listener = adapter.listener
                // The listener gets the tapped position before the adapter's selection changes.
                listener.onItemClicked(holder.bindingAdapterPosition)
                val bindingAdapterPosition = holder.bindingAdapterPosition
                // refresh the previously selected item, then the newly selected one
                adapter.notifyItemChanged(adapter.selectedPosition)
                // For example, with item 2 selected and item 5 tapped, item 2 is redrawn,
                // selectedPosition becomes 5, and then item 5 is redrawn.
                adapter.selectedPosition = bindingAdapterPosition
                adapter.notifyItemChanged(bindingAdapterPosition)
            }
            10 -> {
                val dialogFragment = first as InstructionsBottomSheet

                // Collects only entries whose instruction text is non-empty; entries with a null
                // value or empty text are dropped.
                val instructionsList = ArrayList<InstructionData>()

                dialogFragment.instructionsMap.forEach {
                    if (it.value?.instruction?.isNotEmpty() == true) {
                        instructionsList.add(it.value as InstructionData)
                    }
                }
                // second is read as a nullable InitModel, so a null second is allowed here; its
                // sheet type goes through ObjectUtils.nonNull before reaching the listener.
                dialogFragment.listener?.onInstructionsSaved(
                    ObjectUtils.nonNull((second as InstructionsBottomSheet.InitModel?)?.bottomSheetType),
                    instructionsList
                )
                // The sheet closes even when it has no listener to receive the instructions.
                dialogFragment.dismiss()
            }
            11 -> {
                // The listener is cast to BillItemActionListener only after the null check, and
                // the bill type comes from the BillItemData in second.
                val actionListener = (this.first as BillInfoViewHolder).actionListener
                if (actionListener != null) {
                    (actionListener as BillItemActionListener).onBillItemClicked((this.second as BillItemData).billItemType)
                }
            }
            12 -> {
                val activity = this.first as DineHistoryOrderActivity
                val dataButton = this.second as ButtonData
                // The click action is resolved only while the activity is alive; a null click
                // action is ignored.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    dataButton.clickAction?.let { clickAction ->
                        ActionItemResolver.resolve(
                            clickAction,
                            activity,
                            flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                        )
                    }
                }
            }
            13 -> {
                val fragment = this.first as DinePaymentStatusFragment
                val buttonData = this.second as ButtonData
                // The click action is passed on even when it is null.
                fragment.interaction?.handleClickAction(buttonData.clickAction)
            }
            14 -> {
                val fabListener = this.first as MenuFab.MenuFabListener
                // second is cast to a non-null type, so a null tooltip config throws instead of
                // being ignored.
                fabListener.showToolTip(this.second as ToolTipConfigData)
            }
            15 -> {
                val fragment = first as GoldFullPageFragment
                val initModel = second as GoldFullPageInitModel
                // A missing bottom button hands a null click action to the fragment.
                fragment.handleClickAction(initModel.bottomButton1?.clickAction)
            }
            16 -> {
                val fragment = first as DelightFlowFragment
                // second is cast only when the fragment has a view model, so without one the tap
                // does nothing.
                fragment.viewModel?.let { viewModel ->
                    val startDelightFlowData = second as StartDelightFlowActionData
                    viewModel.handleActionItem(startDelightFlowData.button?.clickAction)
                }
            }
            17 -> {
                // The whole handling runs in InstructionsFragment.onActionItemClicked, which
                // receives both slots after they are cast.
                InstructionsFragment.onActionItemClicked(first as InstructionsFragment, second as ActionItemData)
            }
            18 -> {
                // The fragment is in second and the nullable header data is in first for this
                // mode.
                val fragment = this.second as LeaderBoardFragment
                val topHeaderData = this.first as LBTopHeaderData?
                val iconData = topHeaderData?.leftIcon
                val actionItemData = iconData?.clickAction
                // The click is tracked as soon as any action data exists, but a reload starts only
                // for ApiCallActionData with a non-null url.
                actionItemData?.let { itemData ->
                    itemData.actionData?.let { actionData ->
                        UiKitTracker.trackClick(topHeaderData?.leftIcon, "tap", null, null, null)
                        (actionData as? ApiCallActionData)?.let { apiCallActionData ->
                            apiCallActionData.url?.let { url ->
                                fragment.getViewModel().setRequestType(RequestType.INITIAL)
                                // The request type is set to INITIAL on the view model before the
                                // request is started with the url and the post params.
                                fragment.getViewModel().requestFromStartWithEndpoint(url, apiCallActionData.postParams)
                            }
                        }
                    }
                }
            }
            19 -> {
                val filterItem = first as FilterObject.FilterItem
                val viewHolder = second as MenuItemViewHolder
                val interaction = viewHolder.interaction
                // The applied flag is flipped in place before the interaction is called, so the
                // listener sees the new value, for example false becoming true.
                filterItem.isApplied = !filterItem.isApplied
                // Haptic feedback is enabled on the item view first, because
                // View.performHapticFeedback does nothing when the view's haptic flag is off.
                viewHolder.itemView.isHapticFeedbackEnabled = true
                viewHolder.itemView.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                interaction?.onDishTagClicked(
                    filterItem
                )
            }
            20 -> {
                val modifier = first as MenuCustomisationGroupTemplateWithImage1Data
                val viewHolder = second as CustomisationGroupImageViewHolder
                // Only an explicit false counts as disabled; a null isEnabled takes the normal
                // item click path.
                if (modifier.isEnabled == false) {
                    viewHolder.interaction.onDisabledItemClicked()
                } else {
                    viewHolder.interaction.onItemClicked(modifier)
                }
            }
            21 -> {
                val viewHolder = first as MenuCustomisationHeaderViewHolder
                val itemData = second as ActionItemData
                viewHolder.interaction.onRestaurantCardClicked(itemData)
            }
            22 -> {
                val data = first as ButtonData
                val viewHolder = second as ButtonViewHolder
                // The safe cast forwards only PaymentsDataWrapper action data; any other action,
                // or a missing one, is ignored.
                val wrapper = data.clickAction?.actionData as? PaymentsDataWrapper
                wrapper?.let {
                    viewHolder.interaction?.onPaymentButtonClicked(wrapper, data)
                }
            }
            23 -> {
                val data = first as PreviousOrderRailRVData
                val viewHolder = second as PreviousOrderRailViewHolder
                // The data object is changed in place, and the same holder rebinds from it so the
                // change shows right away; bindData decides what a limit of 0 means.
                data.maxLimit = 0
                viewHolder.bindData(data)
            }
            24 -> {
                val holder = first as MenuImageViewHolder
                val data = second as ImageData
                // The second argument of onImageClicked is always null from this branch.
                holder.interaction?.onImageClicked(data, null)
            }
            25 -> {
                val holder = first as CartClickableBillItemVH
                val data = second as CartClickableBillItemData
                // Forwards the bound item's title, bill type and popup data unchanged.
                holder.interaction?.onBillItemClicked(data.title, data.billItemType, data.popupData)
            }
            26 -> {
                val vh = first as CartCreditsVH
                val data = second as CartCreditsData
                val popupObject = data.popupObject
                // The info popup is requested only when the credits data carries a popup object.
                if (popupObject != null) {
                    vh.creditsClickListener.onCreditsInfoClicked(popupObject)
                } else {
                    return
                }
            }
            27 -> {
                val data = first as CartOrderItemsData
                val holder = second as CartOrderItemsVH
                // The flag is toggled first and the icon is picked from the new value; for
                // example, collapsed false becomes true and shows the up triangle.
                data.expanded = !data.expanded
                holder.expandIcon.text =
                        if (data.expanded) {
                            ResourceUtils.l(R.string.icon_font_up_triangle)
                        } else {
                            ResourceUtils.l(R.string.icon_font_down_triangle)
                        }
                // The interaction receives the expanded state after the icon has already been
                // updated.
                holder.interaction?.onExpandToggled(data.expanded)
            }
            28 -> {
                val holder = first as CartApplyPromoVH
                val data = second as CartApplyPromoData
                // Passes the popup, click action and state from the promo data as they are.
                holder.interaction?.onApplyPromoClicked(data.applyPopupObject, data.clickAction, data.state)
            }
            else -> {
                // This catch-all branch handles every unmatched mode, so it casts its slots even
                // for stray mode values.
                val data = first as CartRemovableBillItemWithPopupData
                val holder = second as CartRemovableBillItemVH
                // Without a popup object the tap is ignored; the holder's interaction is used
                // directly, with no null check.
                if (data.popupObject != null) {
                    val interaction = holder.interaction
                    interaction.onRemovableBillItemClicked(data.popupObject, data.billItemType)
                }
            }
        }
    }
}
