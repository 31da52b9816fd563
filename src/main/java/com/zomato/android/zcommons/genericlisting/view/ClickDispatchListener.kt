/*
 * Routes one View click to a screen-specific handler. The constructor fixes `tag` and `type`, and
 * `onClick` switches on `type` to pick a branch. Each branch casts `tag` to the class it expects,
 * then drives that object's own state and methods, such as tracking, action resolution, back
 * navigation, media playback or dismissal. Nothing is shared between branches and no call order is
 * needed, because each click is handled on its own. Any `type` not matched by the explicit cases 0
 * to 28 falls through to the dining filter clear-all branch.
 */
package com.zomato.android.zcommons.genericlisting.view

import android.view.HapticFeedbackConstants
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.application.zomato.R
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.filters.interfaces.FilterItemsProvider
import com.zomato.android.zcommons.otpBottomSheet.BaseOTPBottomSheet
import com.zomato.android.zcommons.otpBottomSheet.OtpBottomSheetCallback
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivity
import com.zomato.android.zcommons.utils.ActionUtils
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.android.zcommons.zStories.ZStoriesParentFragment
import com.zomato.android.zcommons.zStories.ZStoryFragmentType2
import com.zomato.android.zcommons.zStories.ZStoryFragmentType5
import com.zomato.android.zcommons.zStories.ZStoryFragmentType6
import com.zomato.android.zmediakit.photos.photos.view.CameraActivity
import com.zomato.android.zmediakit.photos.photos.view.CameraPreviewHolder
import com.zomato.android.zmediakit.video.helper.viewhelper.VideoViewHelper
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.chatsdk.activities.CallbackActivity
import com.zomato.chatsdk.activities.CallbackDialogListener
import com.zomato.chatsdk.activities.ChatSdkShareLocationActivity
import com.zomato.chatsdk.activities.FeedbackActivity
import com.zomato.chatsdk.activities.NewTicketActivity
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.activities.fragments.ItemSelectionV2Fragment
import com.zomato.chatsdk.activities.fragments.ReadReceiptsFragment
import com.zomato.chatsdk.activities.fragments.base.ChatSDKDialogFragment
import com.zomato.chatsdk.chatcorekit.network.response.Questionnaire
import com.zomato.chatsdk.chatcorekit.network.response.SubmitCSAT
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatcorekit.utils.ChatJsonUtils
import com.zomato.chatsdk.chatuikit.data.ChatSDKDialogViewData
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper
import com.zomato.chatsdk.chatuikit.molecules.AgentDetailsView
import com.zomato.chatsdk.chatuikit.molecules.ChatMoleculeView
import com.zomato.chatsdk.chatuikit.rv.viewholders.AudioItemVH
import com.zomato.chatsdk.chatuikit.snippets.ChatAttachmentSnippet
import com.zomato.chatsdk.chatuikit.snippets.ChatBubbleSnippet
import com.zomato.chatsdk.chatuikit.snippets.ChatImageSnippet
import com.zomato.chatsdk.chatuikit.snippets.ChatInputActionSnippet
import com.zomato.chatsdk.chatuikit.snippets.ChatInputSnippet
import com.zomato.chatsdk.chatuikit.snippets.ChatOptionSnippet
import com.zomato.chatsdk.utils.helpers.ChatActionHelper
import com.zomato.chatsdk.viewmodels.CallbackActivityVM
import com.zomato.chatsdk.views.FeedbackInputView
import com.zomato.dining.dining360.view.Dining360Activity
import com.zomato.dining.search.filters.DiningFilterFragment
import com.zomato.dining.search.tracking.DiningFilterTracker.FilterAction
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.init.providers.AtomicTrackingProvider
import com.zomato.ui.atomiclib.utils.ActivityUtils
import io.valnetra.c_2

import org.json.JSONObject

/**
 * Click listener shared by several screens: [type] selects the handler and [tag] is the object it acts on.
 */
class ClickDispatchListener(val tag: Any, val type: Int) : View.OnClickListener {
    /**
     * Branches cast with `as`, not `as?`. If a `type` is paired with the wrong `tag` class, a
     * ClassCastException is thrown when the view is clicked, not when the listener is built.
     */
    override fun onClick(v: View) {
        when (type) {
            // Back navigation happens only when the host is an AppCompatActivity. A detached
            // fragment has a null activity, so the click then does nothing.
            0 -> {
                (tag as GenericListingFragment).activity?.let { (it as? AppCompatActivity)?.onBackPressed() }
            }

            // OTP submit: track the button, write the typed OTP into the button's API-call body,
            // then resolve the click action with a callback bound to this sheet.
            1 -> {
                (tag as BaseOTPBottomSheet).apply {
                    // Tracking is optional. If the library provider or its tracking provider is
                    // null, tracking is skipped and the submit still goes ahead.
                    val tracker: AtomicTrackingProvider? = AtomicLibInit.ATOM_LIB_PROVIDER?.getTrackingProvider()
                    tracker?.let {
                        it.trackButtonClick(otpData?.bottomButton?.buttonData)
                    }

                    (otpData?.bottomButton?.buttonData?.clickAction)?.let { clickAction ->
                        (clickAction.actionData as? ApiCallActionData)?.let {
                            // A LinkedHashMap keeps insertion order, so the serialized body lists
                            // otp before hash. For example, typed text "1234" and postParams "abc"
                            // give {"otp":"1234","hash":"abc"}.
                            val otpParams = LinkedHashMap<String, String?>()
                            // The string template turns the Editable into a plain String. An empty
                            // field gives "".
                            otpParams["otp"] = "${otpEditText.text}"
                            otpParams["hash"] = otpData?.postParams
                            // The body is written onto the action data held by otpData, so each
                            // click overwrites the body left by the previous click before the
                            // resolver runs.
                            it.postBody = JSONObject(otpParams).toString()
                        }
                        // Resolution needs a Context. On a detached sheet the body is still
                        // written, but the action is not resolved.
                        context?.let {
                            ActionUtils.resolveActionItem(
                                analyticsInfo,
                                clickAction,
                                null,
                                OtpBottomSheetCallback(this),
                                it,
                                FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                            )
                        }
                    }
                }

            }

            2 -> {
                (tag as DetailedScratchCardActivity).apply {
                    // The pending transition is set after the finish call, so the fade animations
                    // apply to this activity's exit.
                    ActivityUtils.finishActivity(this)
                    overridePendingTransition(R.anim.fade_in_slow, R.anim.fade_out_fast)
                }
            }

            // Finishes the whole host activity, not only the stories fragment.
            3 -> {
                (tag as ZStoriesParentFragment).activity?.let {
                    it.finish()
                }
            }

            4 -> {
                (tag as ZStoryFragmentType2).apply {
                    // When video controls are enabled, the tap goes to the parent listener.
                    // Otherwise the story is paused right here.
                    if (videoControlsEnabled) {
                        zStoriesParentListener?.onStoryTapped(identifier)
                    } else {
                        // Auto-play flags are cleared first, so nothing restarts playback while
                        // the teardown below runs.
                        shouldPlayWhenReady = false
                        isPaused = true
                        speedAnimator?.cancel()
                        // The event is logged before `onDestroy`, so position and playback state
                        // come from the live view model. A missing link in the chain logs position
                        // 0L.
                        c_2.g?.getTrackingProvider()?.trackEvent(
                                identifier,
                                "tap3",
                                mapOf(
                                        "var3" to (videoViewModel?.playbackHelper?.getPlaybackInfo()?.position ?: 0L),
                                        "var7" to "${videoViewModel?.getPlaybackState()}")
                        )
                        // The observer is removed before `onDestroy`, so later lifecycle events no
                        // longer reach the released view model.
                        videoViewModel?.let { viewLifecycleOwner.lifecycle.removeObserver(it) }
                        videoViewModel?.onDestroy()
                        speedAnimator?.pause()
                        // The parent is told last, after local playback has been stopped.
                        zStoriesParentFragment?.onStoryPaused()

                    }
                }

            }

            // Delegates the whole click to the story fragment.
            5 -> {
                (tag as ZStoryFragmentType5).onActionButtonClicked()
            }

            6 -> {
                (tag as ZStoryFragmentType6).apply {
                    (activity?.takeIf { !it.isFinishing and !it.isDestroyed })?.let {
                        c_2.g?.getTrackingProvider()?.let {
                            // The tap is tracked with a fixed type value before the button's
                            // action runs.
                            it.trackButtonClick(data?.buttonData,
                                    hashMapOf("type" to "button_tap"))
                        }

                        // A new interaction provider is built on every click, tagged with a source
                        // key for story type 6. A null click action is passed through unchanged.
                        CommonsSnippetInteractionProvider(interactionCallback,
                                requireActivity(),
                                "key_interaction_source_story_type_6")
                                .handleClickAction(data?.buttonData?.clickAction)
                    }
                }
            }

            7 -> {
                (tag as CameraActivity).apply {
                    // The camera close button behaves like the system back press.
                    onBackPressed()
                }
            }

            8 -> {
                (tag as CameraPreviewHolder).let {
                    // Preview taps are forwarded only while preview data is bound. Otherwise the
                    // tap is ignored.
                    it.previewData?.let { item ->
                        it.interaction.onPreviewClicked(item)
                    }
                }
            }

            9 -> {
                (tag as VideoViewHelper).run {
                    // Toggle. While playing, the player is paused and `shouldPlay` is cleared so
                    // playback is not resumed on its own. Otherwise playback is prepared before
                    // `play` is called.
                    if (videoViewModel.isPlaying()) {
                        videoViewModel.player?.pause()
                        videoViewModel.shouldPlay = false
                    } else {
                        preparePlayback()
                        videoViewModel.play()
                    }
                }
            }

            10 -> {
                (tag as GenericCartFragment).apply {
                    // All checkout data comes from the cart view model's current page response. If
                    // no response is loaded, everything below sees null.
                    val model = getCartViewModel().pageResponse
                    val checkoutButtonData = model?.checkoutButtonData
                    // Haptic feedback fires on the clicked view before any tracking or action
                    // work.
                    v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)

                    AtomicLibInit.ATOM_LIB_PROVIDER?.getTrackingProvider()?.let {
                        it.trackButtonClick(checkoutButtonData)
                    }

                    // Only a "place_order" action shows the button loader. Other action types, or
                    // missing button data, run without it, and `handleCartAction` may then receive
                    // null.
                    if (checkoutButtonData?.clickAction?.actionType == "place_order") {
                        mBinding?.checkoutButton?.showLoader(true)
                    }
                    handleCartAction(checkoutButtonData?.clickAction)
                }

            }

            11 -> {
                (tag as CallbackActivity).apply callbackActivity@{
                    // The footer click is logged even when the action type is null.
                    ChatTracker.logEvent("CALLBACK_FOOTER_BUTTON_CLICKED", data?.buttonAction?.type)
                    when (data?.buttonAction?.type) {
                        // A null action type does nothing further after logging.
                        null -> {}
                        "retry_callback" -> vm?.restartCallback(CallbackActivityVM.RestartCallbackType.RETRY)
                        "cancel_callback" -> {
                            // Cancel asks for confirmation through a dialog built from
                            // `alertData`. A missing `isBlocking` value defaults to a non-blocking
                            // dialog.
                            ChatSDKDialogFragment.Builder(this).apply {
                                viewData = ChatSDKDialogViewData(alertData?.image,
                                        alertData?.title,
                                        null,
                                        alertData?.positiveAction,
                                        alertData?.neutralAction,
                                        alertData?.isBlocking ?: false)
                                // The `callbackActivity` label is needed because inside the
                                // Builder's `apply`, plain `this` is the Builder, not the
                                // activity.
                                listener = CallbackDialogListener(this@callbackActivity)
                            }.show()
                        }
                        else -> {
                            (takeIf { !isFinishing and !isDestroyed })?.let {
                                // Any other action type goes to ChatActionHelper, but only while
                                // the activity is neither finishing nor destroyed. The activity is
                                // passed as both arguments.
                                ChatActionHelper.handleAction(it, data?.buttonAction, it)
                            }
                        }
                    }
                }
            }

            12 -> {
                (tag as ChatSdkShareLocationActivity).apply {
                    ChatTracker.logEvent("LOCATION_MY_LOCATION_CLICKED")
                    // Logs the tap, then asks the activity for the current location with the flag
                    // set to true.
                    requestCurrentLocation(true)
                }
            }

            13 -> {
                (tag as FeedbackActivity).apply {
                    // Hides the keyboard for each FeedbackInputView that is a direct child of the
                    // container. Inputs nested deeper are not visited.
                    sectionsContainer?.let {
                        for (i in 0 until it.childCount) {
                            (it.getChildAt(i) as? FeedbackInputView)?.let {
                                it.editText?.let {
                                    ChatUiHelper.hideKeyboard(this@apply, it)
                                }
                            }
                        }
                    }
                    // Logs the rating, the answers and the feedback id. The template turns null
                    // values into the text "null". In the answer map, a choice question whose
                    // selected options carry tags a and b maps its id to a JSON array of "a" and
                    // "b". With nothing selected it maps to "[]", a text question maps to its text
                    // answer, and any other type maps to "".
                    ChatTracker.logEventWithVars("CLICKED_FEEDBACK_SUBMIT",
                            mapOf(
                                    "var1" to "${feedbackViewModel?.getSelectedRating()?.ratingName}",
                                    "var2" to "${
                                        feedbackViewModel?.let {
                                            val map = hashMapOf<String, String?>()
                                            it.repo.feedback?.selectedFeedbackRating?.questions?.forEach {
                                                map["${it.questionID}"] = when (it.questionType) {
                                                    "multiselect", "singleSelect" -> {
                                                        it.options?.filter { it.selected }?.map { "${it.tag}" }?.let { ChatJsonUtils.toJson(it) }
                                                    }

                                                    "text" -> {
                                                        it.textAnswer
                                                    }

                                                    else -> {
                                                        ""
                                                    }
                                                }
                                            }
                                            ChatJsonUtils.toJson(map)
                                        }
                                    }",
                                    "var3" to "${feedbackViewModel?.getSelectedRating()?.selectedData}",
                                    "feedback_id" to "$feedbackId"
                            )
                    )
                    // Submits one Questionnaire per question of the selected rating. Nothing is
                    // sent when the feedback view model is null.
                    feedbackViewModel?.let {
                        it.repo.submitCsat(SubmitCSAT(sessionId,
                                feedbackId,
                                it.repo.feedback?.selectedFeedbackRating?.id,
                                it.repo.feedback?.selectedFeedbackRating?.feedbackRatingId,
                                arrayListOf<Questionnaire>().apply {
                                    it.repo.feedback?.selectedFeedbackRating?.questions?.forEach {
                                        // Only selected options contribute ids, and options
                                        // without an id are dropped. A question whose option list
                                        // is null passes null.
                                        this.add(Questionnaire(it.questionID, it.options?.filter { it.selected }?.mapNotNull { it.id }, it.textAnswer))
                                    }
                                }))
                    }
                }
            }

            14 -> {
                (tag as NewTicketActivity).apply {
                    ChatTracker.logEvent("TICKET_PAGE_RIGHT_BUTTON_CLICKED")
                    // The keyboard is hidden before the view model handles the right button, so
                    // any follow-up screen is not covered by it.
                    ChatUiHelper.hideActivityKeyboard(this@apply, this@apply)
                    viewModel?.onRightButtonClicked()
                }
            }

            15 -> {
                (tag as ChatMainWindowFragment).apply {
                    ChatTracker.logEvent("CONVERSATION_SESSION_RESTART_INITIATED")
                    // Logged before the restart request. Nothing is restarted while `vm` is null.
                    vm?.restartConversation()
                }
            }

            16 -> {
                (tag as ItemSelectionV2Fragment).apply {
                    ChatTracker.logEvent("ITEM_SELECTION_V2_ON_BACK_PRESSED")
                    // Back handling is delegated to ChatUiHelper after logging.
                    ChatUiHelper.handleBackPress(this@apply)
                }
            }

            17 -> {
                (tag as ReadReceiptsFragment).apply {
                    (activity as? AppCompatActivity)?.onBackPressed()
                }
            }

            18 -> {
                (tag as ChatSDKDialogFragment).apply {
                    // Only tells the listener. The fragment does not dismiss itself here.
                    listener?.onDismissClicked(this)
                }
            }

            19 -> {
                (tag as AgentDetailsView).apply {
                    // Forwards the call-button tap. Nothing happens when no analytics listener is
                    // set.
                    callActionAnalyticsListener?.onCallActionClicked()
                }
            }

            20 -> {
                (tag as ChatMoleculeView).apply {
                    handleClick()
                }
            }

            21 -> {
                (tag as AudioItemVH).let {
                    // Audio taps are forwarded only while audio data is bound.
                    it.audioData?.let { audioData ->
                        it.interaction?.onAudioClicked(audioData)
                    }
                }
            }

            22 -> {
                (tag as ChatAttachmentSnippet).apply {
                    // The media list may be null when attachment data is missing. It is passed on
                    // as it is.
                    interaction?.onMediaClicked(attachmentData?.getMediaList())
                }
            }

            23 -> {
                (tag as ChatBubbleSnippet).apply {
                    // The bubble is reported only when data is bound.
                    data?.let { bubbleData -> listener?.onBubbleClicked(bubbleData) }

                }
            }

            24 -> {
                (tag as ChatInputSnippet).apply {
                    (interaction as? ChatInputSnippet.Interaction)?.onSendClicked("${inputTextField?.text}", replyData)

                }
            }

            // Forwards the current action data, which may be null.
            25 -> {
                (tag as ChatOptionSnippet).apply {
                    interaction?.onOptionClicked(actionData)
                }
            }

            26 -> {
                (tag as ChatInputActionSnippet).apply {
                    // The first argument is always null from this click path. Only the input
                    // action identifies what was tapped.
                    listener?.onActionClicked(null, inputAction)
                }
            }

            27 -> {
                (tag as ChatImageSnippet).apply {
                    // Marks the image for download and reloads it before notifying the
                    // interaction. Both steps are skipped when data is null.
                    data?.let {
                        it.shouldDownload = true
                        loadImage(it)
                    }
                    data?.let { interaction?.onImageClicked(it) }
                }
            }

            28 -> {
                (tag as Dining360Activity).apply {
                    // GONE rather than INVISIBLE, so the dismissed overlay views also give up
                    // their layout space.
                    overlayView?.visibility = View.GONE
                    overlayTextView?.visibility = View.GONE
                    overlayButton?.visibility = View.GONE
                }
            }

            else -> {
                (tag as DiningFilterFragment).apply {
                    // Clear-all is tracked before anything is cleared or dismissed.
                    trackFilterAction(FilterAction.ClearAll)

                    val filterProvider: FilterItemsProvider? = filterItemsProvider

                    // Cleared items are fetched only when syncing with a non-null provider. The
                    // model id falls back to `defaultModelId`. In every other case the listener
                    // receives null.
                    val itemToRemove = if (shouldSyncWithProvider() && filterProvider != null) {
                        filterProvider.getClearedFilterItems(filterContainer?.modelID ?: defaultModelId)
                    } else {
                        null
                    }

                    filterListener?.let { listener ->
                        listener.applyFilterItems(itemToRemove)
                    }

                    // Dismissing while allowing state loss avoids an exception if the click
                    // arrives after the host's state has been saved.
                    dismissAllowingStateLoss()
                }

            }
        }
    }

}
