/*
 * Routes one View click to one of 29 numbered cases, plus a fallback branch, chosen by the case
 * number fixed at construction. Each branch casts primaryArg and secondaryArg to the types its
 * case expects. A creator must therefore pair the number with arguments of exactly those types, or
 * the tap throws ClassCastException. Most branches pass a click action to a fragment, activity,
 * renderer or interaction callback, and several first check that the fragment is added and its
 * activity is alive. Any caseId outside 0 to 28 falls to the else branch, which treats the
 * arguments as a game-play fragment and image data.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.camera.core.ImageCapture
import com.application.zomato.R
import com.library.zomato.ordering.menucart.views.CartOosRecommendationFragment
import com.library.zomato.ordering.newcart.view.O2CartFragment
import com.library.zomato.ordering.newpromos.view.model.PromoVHData
import com.library.zomato.ordering.newpromos.view.viewrender.PromoViewRenderer
import com.library.zomato.ordering.order.history.recyclerview.OrderHistoryAdapter
import com.library.zomato.ordering.order.history.recyclerview.data.OrderItemCardData
import com.library.zomato.ordering.order.history.recyclerview.viewholder.OrderHistoryViewHolder
import com.library.zomato.ordering.order.ordersummary.OrderSummaryActivity
import com.library.zomato.ordering.order.ordersummary.OrderSummaryAdapter
import com.library.zomato.ordering.order.ordersummary.viewholder.OrderSummaryViewHolder
import com.library.zomato.ordering.orderForSomeOne.data.ContactSectionItem
import com.library.zomato.ordering.orderForSomeOne.view.viewrenderer.ContactSectionViewRenderer
import com.library.zomato.ordering.orderscheduling.OrderScheduleSelectorFragment
import com.library.zomato.ordering.searchv14.SearchV14Fragment
import com.library.zomato.ordering.uikit.UiKitTracker
import com.library.zomato.ordering.utils.ActionItemResolver
import com.library.zomato.ordering.views.ZCheckableStripWithImageV2
import com.library.zomato.ordering.zomatoAwards.ZomatoAwardsFragment
import com.library.zomato.ordering.zomatoAwards.ZomatoAwardsResPageFragment
import com.library.zomato.ordering.zomatoAwards.data.NavigationData
import com.pelnenix.pineperks.screens.activities.SelfieValidationView
import com.zomato.android.zcommons.aerobar.AeroBarTrackingHelper
import com.zomato.android.zcommons.aerobar.database.ActiveOrderTable
import com.zomato.android.zcommons.aerobar.database.BackUpActiveOrderDBWrapper
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.data.GameButtonDataType1
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.viewholders.FilterViewHolder
import com.zomato.android.zcommons.init.CommonsInit
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivityV2
import com.zomato.android.zcommons.search.data.OpenSearchClickActionData
import com.zomato.android.zcommons.zStories.ZStoryFragmentType4
import com.zomato.android.zcommons.zStories.data.ZStoriesTopContainer
import com.zomato.cartkit.basecart.BaseCartFragment
import com.zomato.cartkit.basecart.HeaderData
import com.zomato.chatsdk.activities.ActionInputBottomSheetFragmentType1
import com.zomato.chatsdk.activities.fragments.MessageFeedbackFragment
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIconData
import com.zomato.chatsdk.chatuikit.rv.viewholders.LocalMediaViewHolder
import com.zomato.chatsdk.chatuikit.snippets.ChatInputSnippet
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.crystal.v3.views.CrystalFragmentV3
import com.zomato.dining.clickAction.DiningClickActions
import com.zomato.dining.maps.view.DiningMapsFragment
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.gamification.handcricket.gameplay.HCGamePlayFragment
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.tag.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.tooltip.TooltipDataType3
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.action.CopyToClipboardData
import com.zomato.ui.lib.organisms.snippets.timeline.type2.TimelineDataType2
import com.zomato.zdatakit.utils.Utils
import io.valnetra.c_2
import com.zomato.crystal.data.HeaderData as CrystalHeaderData

/**
 * Click listener shared by several screens; [caseId] selects which action runs
 * with [primaryArg] and [secondaryArg].
 */
class MultiActionClickListener(val caseId: Int, val primaryArg: Any?, val secondaryArg: Any?) :
    View.OnClickListener {

    /**
     * Takes the same three values in a different order and forwards them, so for example (vh,
     * button, 19) yields caseId 19, primaryArg button and secondaryArg vh, which is the layout
     * case 19 expects.
     */
    constructor(secondaryArg: Any?, buttonData: ButtonData?, caseId: Int) : this(caseId, buttonData, secondaryArg)

    /**
     * Nothing checks the arguments against caseId when the listener is built, so a mismatch only
     * shows up here on tap. Nullable casts such as "as ButtonData?" accept null, while non-null
     * casts throw on null.
     */
    override fun onClick(view: View) {
        when (caseId) {
            0 -> {
                val button = primaryArg as ButtonData
                val viewHolder = secondaryArg as CartItemHolder
                // The tap is tracked against the passed button, but the action forwarded is read
                // from the holder's current data at tap time, not from that button.
                UiKitTracker.trackingProvider.trackEvent(button, "tap")
                viewHolder.interaction.onSuffixButtonClicked(
                    viewHolder.onTimeOrFreeData?.subtitleData?.suffixButton?.clickAction
                )
            }
            1 -> {
                val recommendation = primaryArg as ButtonData?
                val fragment = secondaryArg as CartOosRecommendationFragment

                fragment.run {
                    // The flag is cleared before either path below runs, so it is already false
                    // when dismiss is reached.
                    shouldUpdateCart = false
                    viewModel?.run {
                        // A recommendation that carries its own click action is only posted to the
                        // view model's live data and the cart is left unchanged; otherwise the
                        // recommended selection is merged into the cart.
                        if (recommendation?.clickAction != null) {
                            clickActionLiveData.value = recommendation.clickAction
                        } else {
                            repo.run {
                                cart.run {
                                    selectedItems.run {
                                        // For each key, any existing entry under that key is
                                        // removed before its recommended items are added with
                                        // their own quantities. The recommendation therefore
                                        // replaces that key's items rather than adding to them:
                                        // two existing plus three recommended leaves three.
                                        recommendedSelection.selectedItems.forEach {
                                            if (containsKey(it.key)) {
                                                remove(it.key)
                                            }
                                            it.value.forEach { data ->
                                                cart.addItem(
                                                    data,
                                                    data.quantity
                                                )
                                            }
                                        }
                                    }
                                    // Runs once, after every key has been merged, instead of once
                                    // per item.
                                    refreshCart()
                                }
                            }
                        }
                    }
                    // Dismisses on both paths, and also when viewModel is null and nothing else
                    // happened.
                    dismiss()

                }
            }
            2 -> {
                val fragment = primaryArg as O2CartFragment
                val data = secondaryArg as HeaderData
                fragment.handleClickAction(data.button?.clickAction)
            }
            3 -> {
                val renderer = primaryArg as PromoViewRenderer
                val promo = secondaryArg as PromoVHData
                renderer.onPromoClicked(promo)
            }
            4 -> {
                val cardTab = primaryArg as OrderHistoryViewHolder

                cardTab.clickListener?.apply {
                    (secondaryArg as OrderItemCardData).tabId
                    // The tapped card's position is read here, while the item handed to the
                    // listener is looked up through the handler's own view holder position.
                    val position = cardTab.adapterPosition
                    // The handler forwards the click to its adapter's listener and refreshes the tapped row.
                    (this as OrderHistoryAdapter.ClickHandler).run {
                        adapter.itemClickListener?.run {
                            onOrderItemClicked(
                                position,
                                adapter.getItems()[viewHolder.adapterPosition] as OrderItemCardData
                            )
                            // Runs after the listener so the row redraws with whatever state the
                            // listener changed.
                            adapter.refreshItem(viewHolder.adapterPosition)

                        }

                    }

                }
            }
            5 -> {
                val adapter = primaryArg as OrderSummaryAdapter
                val viewHolder = secondaryArg as OrderSummaryViewHolder

                val currentPosition = viewHolder.adapterPosition
                // Guards against adapterPosition being -1 for a detached holder or past the end
                // after the list shrank, then lets only timeline rows through.
                if (currentPosition >= 0 && currentPosition < adapter.items.size &&
                    adapter.items[currentPosition] is TimelineDataType2
                ) {
                    val footerType2 = (adapter.items[currentPosition] as TimelineDataType2).footer
                    val listener = adapter.footerClickListener
                    val rightIcon = footerType2?.footerContainer?.rightIcon
                    // Without both a footer listener and a right icon nothing happens, not even
                    // tracking.
                    if (listener != null && rightIcon != null) {
                        // Assumes the adapter's footer listener is the summary activity's
                        // FooterClickListener, whose activity is used for the clipboard.
                        val activityListener = listener as OrderSummaryActivity.FooterClickListener
                        val actionData = rightIcon.clickAction?.actionData
                        // Only clipboard actions copy text; any other action type on the icon is
                        // only tracked below.
                        if (actionData is CopyToClipboardData) {
                            val activity = activityListener.activity
                            // The copy, which also shows the copied message, is skipped for an
                            // invalid activity, but tracking below still runs.
                            if (!Utils.isActivityInvalid(activity)) {
                                Utils.copyToClipboard(
                                    activity,
                                    actionData.text,
                                    ResourceUtils.getString(R.string.copied_to_clipboard)
                                )
                            }
                        }
                        // Tracking is independent of the copy and is skipped only when the icon
                        // opts out of click tracking.
                        if (!rightIcon.disableClickTracking()) {
                            c_2.g!!.getTrackingProvider()
                            c_2.g!!.getTrackingProvider().trackClick(rightIcon, null, null, null)
                        }
                    }
                }
            }
            6 -> {
                val renderer = primaryArg as ContactSectionViewRenderer
                renderer.run {
                    // A null contact item is passed through as is, and nothing happens when the
                    // renderer has no interaction.
                    this.interaction?.onContactClicked(secondaryArg as ContactSectionItem?)
                }
            }
            7 -> {
                val fragment = secondaryArg as OrderScheduleSelectorFragment
                // A null button is forwarded unchanged, leaving the fragment to handle the missing
                // data.
                fragment.onButtonClicked(primaryArg as ButtonData?)
            }
            8 -> {
                val fragment = primaryArg as SearchV14Fragment
                val input = secondaryArg as String?
                fragment.run {
                    // Picks one of three paths. With no action type, or no search bar data at all,
                    // search opens without an action item. With OpenSearchClickActionData it opens
                    // with that item. Any other action goes to the view model.
                    if (searchBarData?.actionItemData?.actionType == null) {
                        openSearch(
                                null,
                                searchBarData?.trackingDataList,
                                input, getViewModel().enableAutoCompleteFlag
                        )
                    } else if (searchBarData?.actionItemData?.actionData is OpenSearchClickActionData) {
                        openSearch(
                            searchBarData?.actionItemData,
                            searchBarData?.trackingDataList,
                            input,
                            getViewModel().enableAutoCompleteFlag
                        )
                    } else {
                        val model = getViewModel()
                        model.onActionItemClicked(searchBarData?.actionItemData)
                    }
                }
            }
            9 -> {
                val fragment = primaryArg as SearchV14Fragment
                val model = secondaryArg as ActionItemData
                // Runs the action only when the fragment is added and its activity is neither
                // finishing nor destroyed; otherwise the tap is dropped without notice. Cases 11,
                // 12, 17 and 25 use the same guard.
                fragment.takeIf { it.isAdded }?.let { safeFragment ->
                    safeFragment.activity?.let {
                        if (it.isFinishing.or(it.isDestroyed)) {
                            null
                        } else {
                            it
                        }
                    }?.let { safeActivity ->
                        ActionItemResolver.resolveActionItem(
                            model,
                            safeActivity,
                            flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                        )
                    }
                }
            }
            10 -> {
                val strip = primaryArg as ZCheckableStripWithImageV2
                strip.run {
                    // The second argument is always null here, and a strip without a listener
                    // ignores the tap.
                    listener?.onImageClicked(secondaryArg as ImageData?, null)
                }
            }
            11 -> {
                val fragment = primaryArg as ZomatoAwardsFragment
                val data = secondaryArg as NavigationData
                // Uses the same added-and-alive guard, then handles the right button's action,
                // which may be null.
                fragment.takeIf { it.isAdded }?.let { safeFragment ->
                    safeFragment.activity?.let {
                        if (it.isFinishing.or(it.isDestroyed)) {
                            null
                        } else {
                            it
                        }
                    }?.let { safeActivity ->
                        ActionItemResolver.handleActionItem(data.rightButton?.clickAction, safeActivity)
                    }
                }

            }
            12 -> {
                val fragment = primaryArg as ZomatoAwardsResPageFragment
                val tagData = secondaryArg as TagData
                fragment.run {
                    // Haptic feedback comes before the guard, so it fires even when the action is
                    // later dropped; it is skipped only when rootView is null.
                    rootView?.performHapticFeedback(1)
                    val safeFragment = fragment.takeIf { isAdded }
                    safeFragment?.let {
                        it.activity?.let {
                            if (it.isFinishing.or(it.isDestroyed)) {
                                null
                            } else {
                                it
                            }
                        }?.let {
                            // Unlike case 9, the fragment itself is passed to the resolver along
                            // with the activity.
                            ActionItemResolver.resolveActionItem(tagData.clickAction, it, fragment = fragment)
                        }
                    }
                }
            }
            13 -> {
                val capture = primaryArg as SelfieValidationView
                val photoCapture = secondaryArg as ImageCapture
                // Capture handling is delegated along with the tapped view, and this listener only
                // supplies the capture use case.
                SelfieValidationView.onCaptureClicked(capture, photoCapture, view)
            }
            14 -> {
                val table = primaryArg as ActiveOrderTable
                val wrapper = secondaryArg as BackUpActiveOrderDBWrapper
                // Whether the table has data decides the target. Orders with data open the order
                // deeplink and are tracked as order clicks; the others open the delivery support
                // chat and are tracked as support clicks. Both use the orderId.
                if (table.data != null) {
                    // The application context is passed instead of the wrapper's context itself.
                    CommonsInit.communicator.openDeeplink(wrapper.context.applicationContext, "exampleapp://t/${table.orderId}")
                    AeroBarTrackingHelper.trackErrorPageClick("order_clicked_from_error_page", table.orderId, "", "")
                } else {
                    CommonsInit.communicator.openDeeplink(wrapper.context.applicationContext, "exampleapp://chat?service_type=delivery&tab_id=${table.orderId}")
                    AeroBarTrackingHelper.trackErrorPageClick("support_clicked_from_error_page", table.orderId, "", "")
                }

            }
            15 -> {
                val item = primaryArg as FilterObject.FilterItem?
                val vh = secondaryArg as FilterViewHolder
                // A null filter item skips the callback entirely.
                item?.run {
                    vh.interaction?.onFilterItemClicked(item)
                }
            }
            16 -> {
                val activity = secondaryArg as DetailedScratchCardActivityV2
                val item = primaryArg as ButtonData
                activity.run {
                    // The scratch-card activity handles the button's action, which may be null.
                    handleClickAction(item.clickAction)
                }
            }
            17 -> {
                val fragment = primaryArg as ZStoryFragmentType4
                val bottomContainer = secondaryArg as ZStoriesTopContainer
                fragment.run {
                    // Only the click action sits behind the guard; both tracking calls below run
                    // even when the fragment is gone.
                    fragment.takeIf { isAdded }?.let { safeFragment ->
                        safeFragment.activity?.let {
                            if (it.isFinishing.or(it.isDestroyed)) {
                                null
                            } else {
                                it
                            }
                        }?.let { safeActivity ->
                            c_2.g?.handleClickAction(safeActivity, bottomContainer.clickAction)
                        }
                    }
                    // Tracking reads the fragment's creation data, not the container passed as
                    // secondaryArg.
                    AtomicLibInit.provider?.getTrackingProvider()?.trackEvents(
                        BaseTrackingData.fromTrackingDataList(creationData?.trackingDataList),
                        "tap",
                        null
                    )
                    AtomicLibInit.provider?.getTrackingProvider()?.trackClick(creationData?.bottomContainer)
                }
            }
            18 -> {
                val fragment = primaryArg as BaseCartFragment
                val data = secondaryArg as HeaderData
                fragment.run {
                    handleClickAction(data.button?.clickAction)
                }
            }
            19 -> {
                val button = primaryArg as ButtonData
                val vh = secondaryArg as ActionInputBottomSheetFragmentType1
                vh.interaction?.onButtonClicked(button.clickAction)
                // The interaction receives the action before the sheet closes, and the sheet
                // closes even when interaction is null.
                vh.dismiss()
            }
            20 -> {
                val button = primaryArg as ButtonData
                val fragment = secondaryArg as MessageFeedbackFragment
                fragment.run {
                    onButtonClicked(button.clickAction)
                }
            }
            21 -> {
                val vh = primaryArg as LocalMediaViewHolder
                val item = secondaryArg as LocalMediaItemData
                vh.interaction?.onMediaClicked(item)

            }
            22 -> {
                val snippet = primaryArg as ChatInputSnippet
                val iconData = secondaryArg as AttachmentIconData
                // A safe cast, so an interaction of another type silently ignores the tap.
                val listener = snippet.interaction as? ChatInputSnippet.Interaction
                // The current input is trimmed, and it becomes empty text when the field or its
                // text is null.
                listener?.onAttachmentIconClicked(
                    iconData.iconType,
                    snippet.inputTextField?.text?.toString()?.trim() ?: "",
                    snippet.replyData
                )
            }
            23 -> {
                val fragment = primaryArg as CrystalFragmentV3
                val data = secondaryArg as CrystalHeaderData?
                fragment.run {
                    // Nullable header data is passed straight through to the fragment.
                    onHeaderClicked(data)
                }
            }
            24 -> {
                val fragment = primaryArg as DiningMapsFragment
                val data = secondaryArg as ImageData?
                fragment.run {
                    onImageClicked(data)
                }
            }
            25 -> {
                val fragment = primaryArg as DiningSearchV14Fragment
                val action = secondaryArg as ActionItemData
                // Uses the same guard as case 9 but routes the action through the dining click
                // handler.
                fragment.takeIf { it.isAdded }?.let { safeFragment ->
                    safeFragment.activity?.let {
                        if (it.isFinishing.or(it.isDestroyed)) {
                            null
                        } else {
                            it
                        }
                    }?.let { safeActivity ->
                        DiningClickActions.handleActionItem(
                            action,
                            safeActivity,
                            flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                        )
                    }
                }
            }
            26 -> {
                val icon = primaryArg as IconData
                val fragment = secondaryArg as ZPayDiningStatusFragment
                // The tap is tracked first, so it is recorded even if the presenter is null and
                // the action is dropped.
                c_2.g?.getTrackingProvider()?.trackClick(icon)
                fragment.presenter?.handleClickAction(icon.clickAction, null)
            }
            27 -> {
                // Cases 27, 28 and the fallback all call the game-play fragment's
                // handleClickAction and differ only in where the action is read: here it is the
                // tooltip's bottom image.
                val fragment = primaryArg as HCGamePlayFragment
                val data = secondaryArg as TooltipDataType3
                fragment.run {
                    handleClickAction(data.bottomImage1Data?.clickAction)
                }
            }
            28 -> {
                val fragment = primaryArg as HCGamePlayFragment
                val data = secondaryArg as GameButtonDataType1
                fragment.run {
                    handleClickAction(data.clickAction)
                }
            }
            else -> {
                // Every caseId not matched above lands here, so this branch's casts fail for an
                // unexpected number with other argument types.
                val fragment = primaryArg as HCGamePlayFragment
                val data = secondaryArg as ImageData?
                fragment.run {
                    handleClickAction(data?.clickAction)
                }
                // Haptic feedback is switched on for the view first because Android ignores
                // performHapticFeedback on a view that has it disabled; only this branch changes
                // the flag.
                view.isHapticFeedbackEnabled = true
                view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)

            }
        }
    }
}
