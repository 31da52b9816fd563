/*
 * Routes one View click to one of many handlers chosen by an integer kind, so a single
 * OnClickListener class can serve view holders, fragments, an activity and chat views. Each kind
 * fixes which concrete types target and payload must hold. onClick casts them to those types and
 * forwards the click to the matching interaction, tracker or action resolver. Nothing is kept
 * between clicks: each handler works only on the objects captured in the constructor. Any kind
 * outside 0 to 28, negative ones included, falls to the else branch, which runs payload as a
 * Runnable.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.text.TextUtils
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.chat.UnifiedChatHelper
import com.library.zomato.ordering.crystalrevolution.jumbo.CrystalJumboTracker
import com.library.zomato.ordering.data.PromoHeaderDataWrapper
import com.library.zomato.ordering.data.dine.CustomisationBottomSnackBarData
import com.library.zomato.ordering.menucart.models.CartUserInfoData
import com.library.zomato.ordering.menucart.rv.data.cart.CartHeaderData
import com.library.zomato.ordering.menucart.rv.data.cart.CartOnTimeOrFreeData
import com.library.zomato.ordering.menucart.rv.data.cart.CartRemovableBillItemData
import com.library.zomato.ordering.menucart.rv.data.itemscard.ItemsCardRVData
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartHeaderViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartOnTimeOrFreeViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartRemovableBillItemViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartUserInfoViewHolder
import com.library.zomato.ordering.menucart.views.BaseMenuCustomizationFragment
import com.library.zomato.ordering.newpromos.view.model.PromoVHData
import com.library.zomato.ordering.newpromos.view.viewrender.PromoViewRenderer
import com.library.zomato.ordering.order.history.recyclerview.data.OrderItemCardData
import com.library.zomato.ordering.order.history.recyclerview.viewholder.OrderItemCardViewHolder
import com.library.zomato.ordering.order.ordersummary.OrderSummaryActivity
import com.library.zomato.ordering.orderForSomeOne.view.OrderForSomeOneFragment
import com.library.zomato.ordering.orderscheduling.OrderScheduleSelectorFragment
import com.library.zomato.ordering.searchv14.SearchV14Fragment
import com.library.zomato.ordering.searchv14.SearchV14Runnable
import com.library.zomato.ordering.searchv14.tracking.SearchTracker
import com.library.zomato.ordering.uikit.UiKitTracker
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.viewholders.FilterViewHolder
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltipController
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltipHelper
import com.zomato.android.zcommons.zStories.ZStoryFragmentType3
import com.zomato.android.zcommons.zStories.ZStoryFragmentType4
import com.zomato.android.zcommons.zStories.data.ZStoryType3Data
import com.zomato.android.zcommons.zStories.data.ZStoryType4Data
import com.zomato.android.zmediakit.photos.photos.listeners.PhotosListener
import com.zomato.android.zmediakit.photos.photos.view.PhotosNavigator
import com.zomato.android.zmediakit.photos.photos.view.PhotosViewHolder
import com.zomato.android.zmediakit.photos.photos.viewmodel.PhotosListenerImpl
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatcorekit.utils.ChatJsonUtils
import com.zomato.chatsdk.chatuikit.data.ImageBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.RatingTagsData
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIconData
import com.zomato.chatsdk.chatuikit.snippets.ChatInputAttachmentView
import com.zomato.chatsdk.chatuikit.snippets.ImageBubbleView
import com.zomato.chatsdk.repositories.data.ActionOrigin
import com.zomato.chatsdk.utils.ScaleAnimationHelper
import com.zomato.chatsdk.views.RatingTagsView
import com.zomato.crystal.data.HeaderData
import com.zomato.crystal.v3.views.CrystalFragmentV3
import com.zomato.ui.atomiclib.data.tag.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.ActionItemHandler
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetType1Data
import io.valnetra.c_2

/**
 * Click listener shared by several views and screens; [kind] selects the handler,
 * [target] and [payload] are the objects that handler works on.
 */
class ClickListener(val kind : Int, val target : Any?,val payload : Any?) : View.OnClickListener {
    /**
     * Because the fields are typed Any?, a kind paired with the wrong argument types compiles and
     * only throws ClassCastException here, at click time. The clicked view v is dereferenced only
     * by kinds 21 and 27.
     */
    override fun onClick(v: View?) {
        when(kind){
            // The function is called through the class name, so the view holder is passed in
            // explicitly as the first argument.
            0 -> ItemCookingInstructionVH.onCookingInstructionClicked(target as ItemCookingInstructionVH, payload as TextData)
            1 -> (target as ItemsCardViewHolder).let {
                val data = payload as ItemsCardRVData
                // adapterPosition is read when the click happens, so it reflects the holder's
                // current slot rather than the slot it had when the listener was built.
                it.interaction.orderItemRightAction(data.header?.rightIconButton, it.adapterPosition)
            }
            2 -> (target as LinearLayoutViewHolder).onRootLayoutClicked(payload as LinearLayout)
            3 -> (target as ButtonViewHolder).interaction?.onButtonClicked(payload as ButtonData)
            4 -> (target as PromoHeaderViewHolder).let {
                // The click action is forwarded before tracking. A null interaction skips the
                // action, but the tap is still tracked.
                it.interaction?.onClickAction((payload as PromoHeaderDataWrapper).promoHeaderData?.button?.clickAction)
                UiKitTracker.trackTap((payload as PromoHeaderDataWrapper).promoHeaderData?.button, "tap", null, null, null)
            }
            5 -> (target as CartHeaderViewHolder).handleClickAction((payload as CartHeaderData).clickAction)
            // The roles are swapped here: target is the data and payload is the view holder. A
            // null or empty itemName swallows the click.
            6 -> (target as CartOnTimeOrFreeData).let {
                val vh = payload as CartOnTimeOrFreeViewHolder
                if (!TextUtils.isEmpty(it.itemName))
                    vh.onItemClicked(it)
            }
            7 -> (target as CartUserInfoViewHolder).handleClickAction((payload as CartUserInfoData).clickAction)
            8 -> (target as CartRemovableBillItemViewHolder).interaction.onRemovableBillItemClicked(payload as CartRemovableBillItemData)
            9 -> {
                val cookingRequestModel: CustomisationBottomSnackBarData = target as CustomisationBottomSnackBarData
                val fragment: BaseMenuCustomizationFragment = payload as BaseMenuCustomizationFragment
                // This returns early when buttonData or its clickAction is null, so the view model
                // is not told and nothing is resolved. The buttonData!! on the next line depends
                // on this check.
                val clickAction = cookingRequestModel.buttonData?.clickAction ?: return
                fragment.getCustomizationViewModel()?.onBottomSnackBarButtonClicked(cookingRequestModel.buttonData!!)
                // requireContext() needs the fragment to be attached when the click arrives.
                ActionItemResolver.resolveAction(
                    clickAction,
                    context = fragment.requireContext(),
                    flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                )
            }
            10 -> (target as PromoViewRenderer).onPromoClicked(payload as PromoVHData)
            11 -> (target as OrderItemCardViewHolder).let {
                val listener = it.interaction
                // With no interaction set, the click is ignored.
                if (listener != null) {
                    val tabId = (payload as OrderItemCardData).tabId
                    // The listener gets the tab id as its second argument.
                    listener.onItemClicked(it.adapterPosition, tabId)
                }
            }
            12 -> (target as OrderSummaryActivity).let {
                // Both trackers fire before the branch, so a support tap is recorded whether it
                // resolves an action or opens chat.
                OrderSummaryActivity.trackClick(it.orderId, it.resId, "support")
                CrystalJumboTracker.trackClick(it.tabId, it.orderId, it.resId, it.orderState, it.trackingStatus, it.trackingSubStatus,"Order Details","","","")
                if (payload != null) {
                    // A non-null payload must be an ActionItemData. It is resolved with the
                    // activity as context and the crystal flow type.
                    ActionItemResolver.resolve(
                        payload as ActionItemData,
                        it,
                        null,
                        null,
                        null,
                        null,
                        FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER
                    )
                } else {
                    // With no payload, chat opens from the order_summary source for this order id.
                    UnifiedChatHelper.openChat(it, null, "order_summary", it.orderId)
                }
            }
            13 -> (target as OrderForSomeOneFragment).let {
                val buttonData = payload as ButtonData
                // The as? cast gives null when actionData is not an ApiCallActionData, and that
                // null is still passed to onApiCallAction.
                it.viewModel?.onApiCallAction(buttonData.clickAction?.actionData as? ApiCallActionData)
            }
            14 -> (target as OrderScheduleSelectorFragment).onButtonClicked(payload as ButtonData)
            15 -> (target as SearchV14Fragment).let {
                it.getActionHandler().handleClickAction(payload as ActionItemData)
            }
            16 -> (target as TagData).let {
                val fragment = payload as SearchV14Fragment
                val action = it.clickAction
                // Only a scroll_to_top action does anything. Any other tag action, or a tag with
                // no action, is ignored here.
                if (action != null && action.actionType != null && action.actionType == "scroll_to_top") {
                    SearchTracker.trackTagClicked(it, fragment.getTrackingData(), fragment.resultsView)
                    fragment.view_to_shift_on_scroll?.visibility = View.GONE
                    // The runnable is posted to the results view, so it runs on the main thread
                    // after any pending work there, once the shifting view is hidden.
                    fragment.resultsView?.post(SearchV14Runnable(fragment, 1))
                    fragment.appBarLayout?.setExpanded(true)
                }
            }
            17 -> {
                (payload as FilterViewHolder).let { vh ->
                    (target as FilterObject.FilterContainer?)?.takeIf { vh.adapterPosition != RecyclerView.NO_POSITION }?.let { filter ->
                        vh.interaction?.onFilterClicked(filter)
                    }
                }
            }
            18 -> {
                val data = payload as HeaderSnippetType1Data
                (target as ActionItemHandler?)?.let {
                    // A null handler skips the action, but the bottom button click is still
                    // tracked on the next line.
                    it.handleClickAction(data.bottomButton?.clickAction)
                }
                c_2.g?.trackingProvider()?.trackClick(data.bottomButton)
            }
            19 -> {
                val helper = payload as NitroTooltipHelper
                (target as NitroTooltipController.Tooltip?)?.let {
                    // The tooltip's action runs before the controller dismisses it. Both steps are
                    // skipped when target is null.
                    it.onActionClicked()
                    helper.controller?.dismiss()
                }
            }
            20 -> {
                val clickable = target as ZStoryFragmentType3
                val data = payload as ZStoryType3Data
                clickable.handleClickAction(
                    data.topContainer.clickAction,
                    FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER,
                    null
                )
                // Tracking runs after the click action is handed to the fragment.
                c_2.g?.trackingProvider()?.trackClick(data.topContainer)
            }
            21 -> {
                (target as ZStoryFragmentType4).let {
                    val data = payload as ZStoryType4Data
                    // FLAG_IGNORE_GLOBAL_SETTING makes the haptic feedback play even when the user
                    // has turned it off system-wide.
                    v!!.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
                        HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)

                    // Tracking reads the more icon from the fragment's own storyData, while the
                    // action below reads it from the payload, so the two can differ.
                    c_2.g?.trackingProvider()?.trackClick(it.storyData?.rightIconsContainer?.moreIcon)

                    // The action opens only while the fragment is added and its activity is
                    // neither finishing nor destroyed. Otherwise no action opens.
                    val activity = it.takeIf { frag -> frag.isAdded }?.activity
                        ?.takeIf { activity -> !activity.isFinishing && !activity.isDestroyed }
                    if (activity != null) {
                        c_2.g?.openActionItem(activity, data.rightIconsContainer?.moreIcon?.clickAction)
                    }
                    // Video and animation are paused in every case, even when no action was
                    // opened.
                    it.videoVM?.pauseVideo()
                    it.animator?.pause()
                }
            }
            22 -> {
                val photosViewHolder = payload as PhotosViewHolder
                (target as PhotosListener?)?.let {
                    val selectedId = photosViewHolder.item?.id
                    // This requires the listener to be a PhotosListenerImpl and its navigator to
                    // be a PhotosNavigator, or the casts throw.
                    val viewModel = (it as PhotosListenerImpl).viewModel
                    val state = viewModel.state
                    // A holder with no item stores a null selectedId. The field change is
                    // signalled before the hosting activity is finished.
                    state.selectedId = selectedId
                    state.notifyFieldChanged(4)
                    (viewModel.navigator as PhotosNavigator).activity.finish()
                }

            }
            23 -> {
                val cart = target as GenericCartFragment
                val data = payload as ActionItemData
                cart.handleClickAction(data)
            }
            24 -> {
                val action = target as ChatBaseAction
                val fragment = payload as ChatMainWindowFragment
                // The event is tracked before the action is handled, with a payload built from the
                // action itself.
                ChatTracker.trackEvent("CLOSED_BANNER_CLICK_ACTION", ChatJsonUtils.getTrackingPayload(action))
                // The single action is wrapped in a one-element list to fit handleActions.
                fragment.handleActions(listOf(action), ActionOrigin.NO_PROGRESS)
            }
            25 -> {
                val iconData = target as AttachmentIconData
                (payload as ChatInputAttachmentView).run {
                    // A null iconType, or no attachmentListener, means no callback fires.
                    iconData.iconType?.let {
                        attachmentListener?.onAttachmentIconClicked(it)
                    }
                }
            }
            26 -> {
                val bandBubbleView = target as ImageBubbleView
                val urlData = payload as ImageBubbleDataInterface
                bandBubbleView.getInteraction()?.onImageClicked(urlData)
            }
            27 -> {
                val ratingTagsView = target as RatingTagsView
                val tagsData = payload as RatingTagsData
                // The shared animation helper is created on the first rating-tag click and reused
                // on later clicks.
                if (ScaleAnimationHelper.instance == null) {
                    ScaleAnimationHelper.instance = ScaleAnimationHelper(null)
                }
                // The scale animation and the click feedback both happen before the tag is
                // reported, so they play even when nothing is reported.
                ScaleAnimationHelper.instance!!.animate(v, 0.85f, 0.1f, 0.05f)
                ChatUiHelper.performClickFeedback(v!!)
                val questionId = ratingTagsView.questionsAndTagsData?.questionID
                val tagId = tagsData.id
                // With no questionID, the tag click is not reported to the interaction.
                questionId?.let { ratingTagsView.interaction.onTagClicked(it, tagId) }
            }
            28 -> {
                val crystalFragment = target as CrystalFragmentV3
                val headerData = payload as HeaderData
                // The header data is passed through unchanged, and the fragment decides what the
                // click does.
                crystalFragment.onHeaderClicked(headerData)
            }
            else -> {
                // The cast comes before tracking, so a payload that is not a Runnable throws
                // before anything is tracked. target may be null, and is then tracked as a null
                // ButtonData.
                val cmd = payload as Runnable
                AtomicLibInit.provider?.trackingProvider()?.trackClick(target as ButtonData?)
                // The command runs only after the click has been tracked.
                cmd.run()
            }
        }
    }
}
