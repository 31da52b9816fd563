/*
 * Routes clicks from many unrelated screens through one View.OnClickListener: the constructor
 * pairs a target object with a case index, and onClick casts the target to the type that index
 * expects and runs that screen's click behaviour. Many branches report the click or an event to a
 * tracking provider first, then dismiss, go back, or pass the action to a listener or view model
 * on the target. The index and the target's type must agree, because every branch uses a hard `as`
 * cast that throws ClassCastException on a mismatch. Any index outside 0 to 28 reaches the last
 * branch, and nothing is stored between clicks beyond the two constructor values.
 */
package com.zomato.android.zcommons.filters.bottomsheet

import android.view.View
import androidx.core.content.ContextCompat
import com.application.zomato.R
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.EventTable
import com.library.zomato.ordering.searchv14.AutoSuggestionV14Fragment
import com.library.zomato.ordering.searchv14.tracking.AutoSuggestTracking
import com.zomato.android.zcommons.genericsnippetslist.GenericSnippetDialogFragment
import com.zomato.android.zcommons.search.viewholders.SearchViewHolder
import com.zomato.android.zcommons.v2_filters.bottomsheet.V2FiltersBottomSheetFragment
import com.zomato.android.zcommons.webview.ui.WebViewActivity
import com.zomato.android.zcommons.zStories.ZStoriesActivity
import com.zomato.android.zcommons.zStories.ZStoriesParentFragment
import com.zomato.android.zcommons.zStories.ZStoryFragmentType1
import com.zomato.android.zcommons.zStories.ZStoryFragmentType3
import com.zomato.android.zcommons.zStories.ZStoryFragmentType4
import com.zomato.android.zcommons.zStories.ZStoryFragmentType5
import com.zomato.android.zcommons.zStories.ZStoryFragmentType6
import com.zomato.appupdate.activities.AppUpdateDialogActivity
import com.zomato.cartkit.basecart.BaseCartFragment
import com.zomato.cartkit.genericcartV2.GenericCartPageResponse
import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.activities.ChatSdkShareLocationActivity
import com.zomato.chatsdk.activities.FeedbackActivity
import com.zomato.chatsdk.activities.TextInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.activities.fragments.MessageFeedbackFragment
import com.zomato.chatsdk.activities.fragments.VideoPreviewFragment
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker as ChatSdkTracker
import com.zomato.chatsdk.chatuikit.atoms.ChatFormButton
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper as ChatUiKitHelper
import com.zomato.chatsdk.chatuikit.helpers.ScrollType
import com.zomato.chatsdk.chatuikit.molecules.AgentDetailsView
import com.zomato.chatsdk.chatuikit.molecules.ChatMoleculeView
import com.zomato.chatsdk.chatuikit.rv.viewholders.AudioItemVH
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.crystal.v3.views.CrystalMapViewV3
import com.zomato.crystal.v3.views.CrystalTopFragmentV3
import com.zomato.crystal.view.snippets.viewholder.CrystalHeaderView
import com.zomato.dining.dining360.view.Dining360Activity
import com.zomato.dining.experiences.ExperiencePageFragment
import com.zomato.dining.smartView.SmartViewFragment
import com.zomato.dining.sneakpeek.SneakPeakActivity
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.ListUtils2

/**
 * Click listener shared by several screens; [caseIndex] selects which screen's click handling runs on [target].
 */
class SwitchingClickListener(private val target: Any, private val caseIndex: Int) : View.OnClickListener {

    /**
     * The clicked view is used only by the branches that give haptic feedback, hide it, or forward
     * it to another listener; all other branches act only on the target.
     */
    override fun onClick(view: View) {
        // Each branch shadows the field with a local `target` of the cast type, so later lines in
        // that branch see the concrete type.
        when (caseIndex) {
            0 -> {
                val target = (target as FiltersBottomSheet)
                target.dismiss()
            }
            // Tracking runs only when the footer's bottom button exists and has not turned click
            // tracking off. The dismiss-or-forward decision below runs on every click.
            1 -> {
                val target = (target as GenericSnippetDialogFragment)
                val dialogData = target.dialogData
                if (dialogData != null) {
                    val footer = dialogData.footer
                    if (footer != null) {
                        val bottomButton: BaseTrackingData? = footer.bottomButton
                        if (bottomButton != null && !bottomButton.disableClickTracking()) {
                            val provider = io.valnetra.c_2.g
                            if (provider != null) {
                                provider.trackingProvider().trackClick(target.dialogData?.footer?.bottomButton)
                            }
                        }
                    }
                }
                // Only an action type exactly equal to "dismiss" closes the dialog. Any other
                // value, including null, is passed to the listener, which may receive a null click
                // action.
                val actionType = target.dialogData?.footer?.bottomButton?.clickAction?.actionType
                if (actionType == "dismiss") {
                    target.dismiss()
                } else {
                    target.listener?.onFooterButtonClicked(target.dialogData?.footer?.bottomButton?.clickAction)
                }
            }
            2 -> {
                // The holder's interaction must be an AutoSuggestionV14Fragment. When interaction
                // is null, the click does nothing: recent searches are not cleared and no event is
                // logged.
                val target = (target as SearchViewHolder)
                val interaction = target.interaction
                if (interaction != null) {
                    val fragment = interaction as AutoSuggestionV14Fragment
                    // Recent searches are cleared before the tracking check, so they are cleared
                    // even when the trigger source skips the event.
                    fragment.viewModel?.clearRecentRearches()
                    val triggerSource = fragment.viewModel?.triggerSource
                    // A null trigger source maps to -1, which is neither 1 nor 2, so in that case
                    // the "clear" event is always logged.
                    val sourceIndex = if (triggerSource == null) {
                        -1
                    } else {
                        // The lookup indexes the generated mapping table by the enum's ordinal.
                        AutoSuggestTracking.WhenMappings.`$SwitchMap$com$zomato$dining$search$AutoSuggestionPageSource`[triggerSource.ordinal]
                    }
                    // Trigger sources mapped to 1 and 2 skip the "clear" tracking event
                    if (sourceIndex != 1 && sourceIndex != 2) {
                        val builder = EventTable.builder()
                        builder.eventName = "recommended_search_event"
                        builder.var1 = "clear"
                        builder.var2 = "0"
                        builder.var3 = null
                        Jumbo.logEvent(builder.build())
                    }
                }
            }
            3 -> {
                // The secondary action button data comes from the current LiveData value, so
                // trackClick can receive null if the init model has not been set. onClearClicked
                // runs whether or not a provider exists.
                val target = (target as V2FiltersBottomSheetFragment)
                val provider = AtomicLibInit.provider
                if (provider != null) {
                    provider.trackingProvider().trackClick(
                        target.viewModel?.v2FiltersInitModelLD?.value?.secondaryActionButtonData
                    )
                }
                target.viewModel?.onClearClicked()
            }
            4 -> {
                val target = (target as WebViewActivity)
                target.onBackPressed()
            }
            5 -> {
                // The tracked index is one less than the pager position; for example, currentItem
                // 3 reports var4 as 2.
                val target = (target as ZStoriesActivity)
                val currentItem = target.viewPager?.currentItem
                if (currentItem != null) {
                    val index = currentItem - 1
                    // The event is sent only when the current story fragment is a
                    // ZStoriesParentFragment showing a ZStoryFragmentType4; for other story types
                    // nothing is tracked.
                    val parentFragment = target.currentStoryFragment() as? ZStoriesParentFragment
                    if (parentFragment != null) {
                        val storyFragment = parentFragment.currentFragment as? ZStoryFragmentType4
                        if (storyFragment != null) {
                            val provider = io.valnetra.c_2.g
                            if (provider != null) {
                                provider.trackingProvider().trackEvent(
                                    BaseTrackingData.Companion.fromTrackingDataList(storyFragment.trackingData?.trackingDataList),
                                    "tap4",
                                    mapOf("var4" to index)
                                )
                            }
                        }
                    }
                }
                // The activity finishes on every click, whether or not the tap event was sent.
                target.finish()
            }
            6 -> {
                val target = (target as ZStoryFragmentType1)
                // Stopping playback sets both flags before cancelling the progress animator, so
                // code reacting to the cancel sees the story as stopped.
                target.isStopped = true
                target.isPlaying = false
                target.progressAnimator?.cancel()
            }
            7 -> {
                val target = (target as ZStoryFragmentType3)
                target.onStoryClicked()
            }
            8 -> {
                val target = (target as ZStoryFragmentType5)
                target.storyCallback?.onStoryAction(target.storyData)
            }
            9 -> {
                val target = (target as ZStoryFragmentType6)
                target.storyCallback?.onStoryAction(target.storyData)
            }
            10 -> {
                val target = (target as AppUpdateDialogActivity)
                target.onBackPressed()
            }
            11 -> {
                // The page response is used only when it is a GenericCartPageResponse; otherwise
                // checkoutButtonData is null and both trackClick and handleActionItem receive
                // null.
                val target = (target as BaseCartFragment)
                val response = target.cartViewModel()?.pageResponse as? GenericCartPageResponse
                val checkoutButtonData = response?.checkoutButtonData
                // Haptic feedback fires before tracking and action handling, so it happens even
                // when no checkout data is found.
                view.performHapticFeedback(3)
                val trackingProvider = AtomicLibInit.provider?.trackingProvider()
                if (trackingProvider != null) {
                    trackingProvider.trackClick(checkoutButtonData)
                }
                target.handleActionItem(checkoutButtonData?.clickAction)
            }
            12 -> {
                val target = (target as AudioInputBottomSheetChatSDKFragment)
                // A missing view model or recording state counts as 0, so the first branch starts
                // a new recording.
                val recordingState = target.audioViewModel?.recordingState?.value ?: 0
                // A result of 0 is PackageManager.PERMISSION_GRANTED. With permission, state 0
                // starts recording and any other state stops the recorder; without permission, the
                // only action is a permission request.
                if (ContextCompat.checkSelfPermission(ChatSdk.getContext(), "android.permission.RECORD_AUDIO") == 0 &&
                    recordingState == 0
                ) {
                    target.audioViewModel?.startRecording()
                    target.setRecordingState(true)
                } else if (ContextCompat.checkSelfPermission(ChatSdk.getContext(), "android.permission.RECORD_AUDIO") == 0) {
                    target.audioViewModel?.audioRecorder?.stop()
                    target.setRecordingState(false)
                } else {
                    target.requestAudioPermission()
                }
            }
            13 -> {
                val target = (target as ChatSdkShareLocationActivity)
                // The back press runs first; closing the keyboard and the LOCATION_ON_BACK_PRESSED
                // event still follow it on the same click.
                target.onBackPressed()
                ChatUiKitHelper.closeKeyboard(target, target)
                ChatSdkTracker.track("LOCATION_ON_BACK_PRESSED")
            }
            14 -> {
                val target = (target as FeedbackActivity)
                target.onBackPressed()
            }
            15 -> {
                val target = (target as TextInputBottomSheetChatSDKFragment)
                // The typed text is trimmed and stored in fragmentData before the listener is
                // called, so the listener sees the final text. When fragmentData is null, the
                // listener receives null.
                val listener = target.listener
                if (listener != null) {
                    val fragmentData = target.fragmentData
                    if (fragmentData != null) {
                        fragmentData.editableText = target.editText?.text?.toString()?.trim()
                    }
                    listener.onTextSubmitted(fragmentData)
                }
                // The keyboard is hidden only while the host activity is neither finishing nor
                // destroyed. The sheet is dismissed on every click, with or without a listener.
                val activity = target.activity
                if (activity != null) {
                    if (!activity.isFinishing and !activity.isDestroyed) {
                        ChatUiKitHelper.hideKeyboard(activity, target.requireView())
                    }
                }
                target.dismiss()
            }
            16 -> {
                val target = (target as ChatMainWindowFragment)
                // After asking the chat window to scroll to the bottom, the clicked button hides
                // itself.
                target.chatWindow.scrollToBottom(ScrollType.BETTER_SMOOTH)
                view.visibility = View.GONE
            }
            17 -> {
                val target = (target as MessageFeedbackFragment)
                ChatUiKitHelper.onFragmentBackPressed(target)
            }
            18 -> {
                val target = (target as VideoPreviewFragment)
                ChatUiKitHelper.onFragmentBackPressed(target)
            }
            19 -> {
                val target = (target as ChatFormButton)
                target.listener?.onButtonClicked(target.buttonData)
            }
            20 -> {
                val target = (target as AgentDetailsView)
                target.listener?.onAgentDetailsClicked()
            }
            21 -> {
                val target = (target as ChatMoleculeView)
                target.handleClick()
            }
            22 -> {
                val target = (target as AudioItemVH)
                // Playback toggles only when the holder has audio data bound.
                if (target.audioData != null) {
                    target.audioPlayerViewModel?.togglePlayback()
                }
            }
            23 -> {
                // The camera is reset first, then the click is forwarded with the same view to any
                // external recenter listener, and finally the recenter button is hidden.
                val target = (target as CrystalMapViewV3)
                target.mapFragment?.resetCamera()
                target.onRecenterClickListener?.onClick(view)
                target.recenterButton.visibility = View.GONE
            }
            24 -> {
                val target = (target as CrystalTopFragmentV3)
                // Missing coordinates become empty strings, so navigateToCustomerLocation always
                // receives two non-null strings. Latitude is read from the captured view model and
                // longitude from target.viewModel again.
                val viewModel = target.viewModel
                if (viewModel != null) {
                    val latitude = viewModel.crystalMapLiveData?.value?.customerDetails?.latitude?.toString() ?: ""
                    val longitude = target.viewModel?.crystalMapLiveData?.value?.customerDetails?.longitude?.toString() ?: ""
                    viewModel.navigateToCustomerLocation(latitude, longitude)
                }
            }
            25 -> {
                val target = (target as CrystalHeaderView)
                // The interaction receives the opposite of the current collapsed flag, with
                // "button" as the source. No header data means no toggle.
                val headerData = target.headerData
                if (headerData != null) {
                    target.interaction?.onCollapseToggled("button", !headerData.collapsed)
                }
            }
            26 -> {
                val target = (target as Dining360Activity)
                // Haptic feedback fires before the panorama reset, even when the panorama is null.
                view.performHapticFeedback(3)
                target.panorama?.N()?.reset()
            }
            27 -> {
                val target = (target as ExperiencePageFragment)
                // A registered interaction always takes the back action. Without one, the
                // activity's back press is used, but only while the fragment is added and its
                // activity is neither finishing nor destroyed; otherwise the click does nothing.
                val interaction = target.interaction
                if (interaction != null) {
                    interaction.onBackClicked()
                } else if (target.isAdded) {
                    val activity = target.activity
                    if (activity != null && (!activity.isFinishing and !activity.isDestroyed)) {
                        activity.onBackPressed()
                    }
                }
            }
            28 -> {
                // Uses the same back-handling order as the ExperiencePageFragment branch:
                // interaction first, then the activity's back press under the same lifecycle
                // checks.
                val target = (target as SmartViewFragment)
                val interaction = target.interaction
                if (interaction != null) {
                    interaction.onBackClicked()
                } else if (target.isAdded) {
                    val activity = target.activity
                    if (activity != null && (!activity.isFinishing and !activity.isDestroyed)) {
                        activity.onBackPressed()
                    }
                }
            }
            else -> {
                // Every index not matched above reaches this branch, so the target must be a
                // SneakPeakActivity here.
                val target = (target as SneakPeakActivity)
                val provider = io.valnetra.c_2.g
                if (provider != null) {
                    provider.trackingProvider().trackClick(target.initModel?.data?.rightIconData)
                }
                // The right icon click is tracked before the activity finishes. The fade
                // transition is applied after the finish request so it replaces the default exit
                // animation.
                ListUtils2.finishActivity(target)
                target.overridePendingTransition(R.anim.fade_in_slow, R.anim.fade_out_fast)
            }
        }
    }
}
