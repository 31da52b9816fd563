/*
 * Routes a View click to one of many screens and widgets by an integer kind. onClick casts the
 * single target to the type that kind expects and calls that type's own handler, so target and
 * kind must be paired when the listener is created. A mismatched pair fails with a
 * ClassCastException at click time, not at construction. Most branches only forward to a listener,
 * an interaction or back navigation; a few first clear state, track an event or hide the keyboard.
 */
package com.zomato.android.zcommons.zStories

import android.app.Activity
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.zomato.android.zcommons.utils.FragmentUtils
import com.zomato.android.zmediakit.photos.photos.view.MediaPreviewFragment
import com.zomato.cartkit.basecart.BaseCartFragment
import com.zomato.chatsdk.activities.CallbackActivity
import com.zomato.chatsdk.activities.ChatDialogListener
import com.zomato.chatsdk.activities.FeedbackActivity
import com.zomato.chatsdk.activities.NewTicketActivity
import com.zomato.chatsdk.activities.TextInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.activities.fragments.ImagePreviewFragment
import com.zomato.chatsdk.activities.fragments.ParticipantInfoFragment
import com.zomato.chatsdk.activities.fragments.base.ChatSDKDialogFragment
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.data.ChatSDKDialogViewData
import com.zomato.chatsdk.chatuikit.data.ImageNetworkState
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper
import com.zomato.chatsdk.chatuikit.molecules.AgentDetailsView
import com.zomato.chatsdk.chatuikit.snippets.BaseMessageInputSnippet
import com.zomato.chatsdk.chatuikit.snippets.BottomActionBannerSnippet
import com.zomato.chatsdk.chatuikit.snippets.BubbleSnippet
import com.zomato.chatsdk.chatuikit.snippets.ChatSDKNoContentView
import com.zomato.chatsdk.chatuikit.snippets.ZiaImageSnippet
import com.zomato.chatsdk.utils.ChatUtils
import com.zomato.crystal.view.snippets.viewholder.CrystalHeaderView
import com.zomato.crystal.view.snippets.viewholder.CrystalViewHolder
import com.zomato.dining.dining360.view.Dining360Activity
import com.zomato.dining.maps.view.DiningMapsFragment
import com.zomato.dining.search.filters.DiningFilterFragment
import com.zomato.dining.search.tracking.DiningFilterTracker
import com.zomato.dining.smartView.SmartViewFragment
import com.zomato.gamification.trivia.models.TriviaButtonData
import com.zomato.gamification.trivia.views.TriviaTimerSnippet
import com.zomato.gamification.trivia.views.TriviaToolbar
import com.zomato.library.locations.address.activity.AddressFormActivity
import com.zomato.library.locations.address.snippets.locationheadertype1.LocationHeaderType1Snippet
import com.zomato.library.locations.address.snippets.locationsnippettype1.LocationSnippetType1
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ListUtils2

/**
 * Click listener shared by several screens; [kind] selects which handler of [target] runs.
 */
class StoryClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    /**
     * Each branch reads its state fresh on every click. Kinds 0 to 28 have explicit branches, and
     * every other value, including negatives, falls through to the LocationSnippetType1 branch.
     * Example: new StoryClickListener(cartFragment, 5) makes every click call
     * FragmentUtils.handleBackPress on that fragment.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val ref = target as ZStoriesParentFragment
                ref.onCloseClicked()
            }
            1 -> {
                val ref = target as ZStoryFragmentType2
                // The first click while the story animation is still running only skips it; a
                // click after completion goes to storyInteraction with the current storyData.
                if (ref.isAnimationComplete) {
                    ref.storyInteraction?.onStoryClicked(ref.storyData)
                } else {
                    // Both flags are set before cancel() so they already hold when the animator is
                    // cancelled.
                    ref.isAnimationSkipped = true
                    ref.isAnimationRunning = false
                    ref.animator?.cancel()
                }
            }
            2 -> {
                val ref = target as ZStoryFragmentType5
                ref.onCtaClicked()
            }
            3 -> {
                val ref = target as ZStoryFragmentType6
                ref.onButtonClicked()
            }
            4 -> {
                val ref = target as MediaPreviewFragment
                (ref.activity as? Activity)?.let {
                    it.onBackPressed()
                }
            }
            5 -> {
                val ref = target as BaseCartFragment
                FragmentUtils.handleBackPress(ref)
            }
            6 -> {
                val ref = target as CallbackActivity
                ChatTracker.trackEvent("CALLBACK_RESTART_CTA_CLICKED", null, null, null, 30)
                val builder = ChatSDKDialogFragment.Builder(ref)
                val dialogViewData = ref.alertData
                // The dialog copies image, title and both actions from alertData. When alertData
                // is null all of them are null and isBlocking falls back to false; the third field
                // is always null.
                builder.dialogData = ChatSDKDialogViewData(
                    dialogViewData?.image,
                    dialogViewData?.title,
                    null,
                    dialogViewData?.positiveAction,
                    dialogViewData?.neutralAction,
                    dialogViewData?.isBlocking ?: false
                )
                // The listener is built around the same CallbackActivity.
                builder.listener = ChatDialogListener(ref)
                builder.show()
            }
            7 -> {
                val ref = target as FeedbackActivity
                ref.onBackPressed()
            }
            8 -> {
                val ref = target as NewTicketActivity
                ChatTracker.trackEvent("TICKET_PAGE_LEFT_BUTTON_CLICKED", null, null, null, 30)
                ref.onBackPressed()
            }
            9 -> {
                val ref = target as TextInputBottomSheetChatSDKFragment
                // The listener receives a null result before the sheet is dismissed, so closing
                // with this button reports no input.
                ref.listener?.onInputResult(null)
                // Keyboard hiding is skipped when the host activity is null, finishing or
                // destroyed, but the sheet is still dismissed.
                ref.activity?.takeIf { !it.isFinishing and !it.isDestroyed }?.let { activity ->
                    ChatUiHelper.hideKeyboard(activity, ref.requireView())
                }
                ref.dismiss()
            }
            10 -> {
                val ref = target as ImagePreviewFragment
                // The context is read before the fragment is closed and is passed with the
                // activity when restoring system bars.
                val context = ref.context
                ref.activity?.let { activity ->
                    ChatUiHelper.restoreSystemBars(activity, context)
                }
                ChatUtils.closeFragment(ref)
            }
            11 -> {
                val ref = target as ParticipantInfoFragment
                (ref.activity as? AppCompatActivity)?.let {
                    it.onBackPressed()
                }
            }
            12 -> {
                val ref = target as ChatSDKDialogFragment
                ref.listener?.onNeutralButtonClicked(ref)
            }
            13 -> {
                val ref = target as AgentDetailsView
                ref.listener?.onAgentDetailsClicked()
            }
            14 -> {
                val ref = target as BubbleSnippet
                // Nothing happens without bubbleData. Otherwise the interaction gets the data
                // first, then bottomContainerData is cleared and the container refreshed, so the
                // view is redrawn without it.
                ref.bubbleData?.let { data ->
                    ref.interaction?.onBottomContainerClicked(data)
                    ref.bubbleData?.bottomContainerData = null
                    ref.refreshBottomContainer()
                }
            }
            15 -> {
                val ref = target as BaseMessageInputSnippet<*, *>
                ref.setReplyContainer(null)
            }
            16 -> {
                val ref = target as BottomActionBannerSnippet
                // Haptic feedback needs the clicked view, so a null view skips it, but the action
                // is still forwarded, possibly as null.
                v?.let { ChatUiHelper.performHapticFeedback(it) }
                ref.interaction?.onActionClicked(ref.bannerData?.actionableButton?.action)
            }
            17 -> {
                val ref = target as ChatSDKNoContentView
                ref.listener?.onBottomButtonClicked()
            }
            18 -> {
                val ref = target as ZiaImageSnippet
                // Only the ERROR and ON_DISK states forward the click; any other state, or null
                // image data, leaves the click without effect.
                when (ref.imageBubbleData?.imageNetworkState) {
                    ImageNetworkState.ERROR, ImageNetworkState.ON_DISK -> ref.imageBubbleData?.let {
                        ref.interaction?.onImageClicked(it)
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
            19 -> {
                val ref = target as CrystalViewHolder
                ref.interaction.onItemClicked(ref.data)
            }
            20 -> {
                val ref = target as CrystalHeaderView
                // Only a collapsed header reacts, asking to expand with the arguments "snippet"
                // and false. Clicks on an expanded header, or one with no headerData, do nothing.
                ref.headerData?.let {
                    if (it.collapsed) {
                        ref.interaction?.onExpandClicked("snippet", false)
                    }
                }
            }
            21 -> {
                val ref = target as Dining360Activity
                ref.onBackPressed()
            }
            22 -> {
                val ref = target as DiningMapsFragment
                FragmentUtils.handleBackPress(ref)
            }
            23 -> {
                val ref = target as DiningFilterFragment
                // The Apply action is tracked before the filters are applied.
                ref.trackFilterAction(DiningFilterTracker.FilterAction.Apply)
                ref.filterInteraction?.onApplyFilters()
            }
            24 -> {
                val ref = target as SmartViewFragment
                (ListUtils2.getItemOrNull(ref.getViewModel().selectedPosition, ref.getViewModel().actionItems) as? ActionItemData)?.let {
                    ref.handleActionItem(it)
                }
            }
            25 -> {
                val ref = target as TriviaTimerSnippet
                ref.interaction?.onTriviaTimerSnippetType1Clicked(ref.data)
            }
            26 -> {
                val ref = target as TriviaToolbar
                // The view is force-unwrapped, so a null view throws here. The second argument is
                // the first leftIconArray entry when it is a TriviaButtonData, otherwise null.
                ref.interaction?.onLeftIconClicked(v!!, ref.toolbarData?.leftIconArray?.let { ListUtils2.getItemOrNull(0, it) } as? TriviaButtonData)
            }
            27 -> {
                val ref = target as AddressFormActivity
                // The view model is notified of the close before the activity finishes.
                ref.viewModel.onAddressFormClosed()
                ref.finish()
            }
            28 -> {
                val ref = target as LocationHeaderType1Snippet
                ref.interaction?.onLocationHeaderType1Clicked(ref.data)
            }
            else -> {
                // Reached by any kind outside 0 to 28, so a wrong kind paired with a target that
                // is not a LocationSnippetType1 throws here.
                val ref = target as LocationSnippetType1
                ref.interaction?.onLocationSnippetType1ContainerClicked(ref.data)
            }
        }
    }
}
