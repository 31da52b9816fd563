/*
 * Routes clicks from many unrelated screens, view holders and widgets through one
 * View.OnClickListener. Each instance holds an owner object and a case number, and onClick casts
 * the owner to the type that number expects, then runs that case's handling. Most cases read the
 * owner's current data at click time and pass it to a listener, view model, presenter or tracker
 * on the owner, so nothing is captured when the listener is built. The class keeps no state beyond
 * its two constructor fields. An owner whose type does not match its case number fails at the
 * cast.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import android.view.View
import com.application.zomato.user.profile.viewModel.AnonymousCallback
import com.library.zomato.chat.UnifiedChatHelper
import com.library.zomato.ordering.uikit.UiKitTracker
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltipController
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.gamification.handcricket.lobby.HCLobbyFragment
import com.zomato.gamification.trivia.quiz.TriviaQuizView
import com.zomato.library.locations.address.snippets.locationsnippettype2.LocationSnippetType2ViewHolder
import com.zomato.library.locations.address.v2.views.SaveAddressFragment
import com.zomato.library.locations.fragment.ConsumerLocationFragment
import com.zomato.library.locations.search.recyclerview.LocationsAdapter
import com.zomato.library.locations.search.recyclerview.data.PinnedInnerLocationItemView
import com.zomato.library.locations.share.SaveSharedAddressActivity
import com.zomato.library.mediakit.photos.photo.PhotosActivity
import com.zomato.library.mediakit.photos.photos.snippets.viewholders.PhotoSnippetViewHolder
import com.zomato.library.mediakit.photos.photos.view.ZGalleryPhotoRow
import com.zomato.library.mediakit.reviews.writereview.WriteReviewFragment
import com.zomato.library.mediakit.reviews.writereview.WriteReviewViewModel
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.UploadProgressViewHolder
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedPersonSnippetViewHolder
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedSnippetType14ViewHolder
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedSnippetType9ViewHolder
import com.zomato.reviewsFeed.feedback.snippets.viewholder.FeedbackMediaViewHolder
import com.zomato.reviewsFeed.feedback.snippets.viewholder.FeedbackRateViewHolder
import com.zomato.reviewsFeed.reviewv2.views.ReviewDisplayFragment
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.molecules.ZButtonMolecule
import com.zomato.ui.atomiclib.molecules.ZStepperV3
import com.zomato.ui.atomiclib.snippets.radiobutton.type3.RadioButtonType3ViewHolder
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.molecules.TipPillView
import com.zomato.ui.lib.organisms.snippets.accordion.type1.AccordionType1ViewHolder
import com.zomato.ui.lib.organisms.snippets.accordion.type11.ZAccordionSnippetType11
import com.zomato.zdatakit.interfaces.ZDataCallback
import io.valnetra.c_2
import kotlin.jvm.internal.Ref
import java.io.Serializable

/**
 * Shared click listener; [caseIndex] selects which owner [target] is and what the click does.
 */
class ClickDispatcher(@JvmField val target: Any?, @JvmField val caseIndex: Int) : View.OnClickListener {
    /**
     * Chooses a branch by caseIndex alone. Values 0 to 28 each have their own branch, and every
     * other value, negative ones included, falls through to the accordion toggle at the end. The
     * clicked view v is passed on only in case 3.
     */
    override fun onClick(v: View) {
        when (caseIndex) {
            0 -> {
                val fragment = this.target as ZPayDiningStatusFragment
                // The flag records whether the header action ran, so the close fallback below runs
                // only when it did not.
                var handled = false
                val actionItemData = fragment.presenter?.observeHeader()?.value?.actionItemData
                val statusPagePresenter = fragment.presenter
                // The header action wins whenever both it and the presenter exist. The close path
                // is reached only when one of them is missing.
                if (actionItemData != null && statusPagePresenter != null) {
                    statusPagePresenter.handleClickAction(actionItemData, null)
                    handled = true
                }
                if (!handled) {
                    val status = fragment.presenter?.currentPageData()?.status
                    // Clicks are ignored only while the page status is "pending". If the presenter
                    // or page data is null, status is null, which differs from "pending", so the
                    // screen is closed.
                    if (status != "pending") {
                        fragment.communicator?.onCloseClicked()
                    }
                }
            }
            1 -> {
                val fragment = this.target as ZomatoPayV3CartFragment
                // The view model is told about the overlay tap before the overlay is hidden.
                fragment.cartViewModel().onOverlayClicked()
                fragment.binding.overlayView.visibility = View.GONE
            }
            2 -> {
                val fragment = this.target as HCLobbyFragment
                // The click action and the tracked header are read separately from the latest
                // response. The action is handled first and the tap is tracked afterwards.
                val clickAction = fragment.viewModel?.currentResponse?.value?.headerData?.clickAction
                fragment.viewModel?.handleActionItemData(clickAction, null)
                val headerData = fragment.viewModel?.currentResponse?.value?.headerData
                UiKitTracker.track(headerData, "tap", null, null, null)
            }
            3 -> {
                val quizView = this.target as TriviaQuizView
                // The tap is tracked with the view's enabled and selected flags as extra data,
                // before the listener reacts and can change them.
                UiKitTracker.track(
                    quizView.buttonData,
                    "tap",
                    hashMapOf("var20" to quizView.isEnabled, "var21" to quizView.isSelected),
                    null,
                    null
                )
                quizView.listener?.onButtonClicked(v, quizView.buttonData)
            }
            4 -> {
                val locationSnippetType2ViewHolder = this.target as LocationSnippetType2ViewHolder
                // Passes the holder's current snippet data, which may be null, to the listener.
                locationSnippetType2ViewHolder.listener?.onLocationSnippetType2Clicked(locationSnippetType2ViewHolder.snippetData)
            }
            5 -> {
                val fragment = this.target as SaveAddressFragment
                // Back navigation is left entirely to the communicator, which is not null-checked
                // here.
                fragment.communicator.onBackClicked()
            }
            6 -> {
                val fragment = this.target as ConsumerLocationFragment
                // The chat opens only when c_2.f is set. The chat type is the last stored one,
                // defaulting to "delivery" when nothing is stored, and "home_appbar" is passed as
                // the source.
                if (c_2.f != null) {
                    val context = fragment.context
                    val chatType = BasePreferencesManager.getString("last_chat_type", "delivery")
                    UnifiedChatHelper.openChat(context, chatType, "home_appbar", null)
                }
            }
            7 -> {
                val locationsAdapter = this.target as LocationsAdapter
                // The retry request goes through the adapter's listener and is dropped when no
                // listener is attached.
                locationsAdapter.listener?.onRetry()
            }
            8 -> {
                val pinnedInnerLocationItemView = this.target as PinnedInnerLocationItemView
                val locationItemData = pinnedInnerLocationItemView.locationItemData
                // A pinned location is clickable only with a location, an identifier, and either
                // delivery support or the disabled-pinned display. For example, a non-delivering
                // item that is not shown as disabled does nothing.
                if (locationItemData != null && locationItemData.zomatoLocation != null && locationItemData.identifier != null &&
                    (locationItemData.delivers || locationItemData.shouldShowPinnedAddressDisabled())
                ) {
                    pinnedInnerLocationItemView.callback?.onPinnedLocationClicked(locationItemData)
                }
            }
            9 -> {
                val saveSharedAddressActivity = this.target as SaveSharedAddressActivity
                // The save action lives in the view model, so the activity only forwards the tap.
                saveSharedAddressActivity.sharedAddressViewModel().onSaveAddrButtonClicked()
            }
            10 -> {
                val photosActivity = this.target as PhotosActivity
                // Skips the back press once the activity is already finishing, so a second tap
                // during the exit does not run it again.
                if (!photosActivity.isFinishing) {
                    photosActivity.onBackPressed()
                }
            }
            11 -> {
                val photoSnippetViewHolder = this.target as PhotoSnippetViewHolder
                val photo = photoSnippetViewHolder.photo
                // The current adapter position is sent with the photo, and a holder with no photo
                // bound ignores the click.
                if (photo != null) {
                    photoSnippetViewHolder.interactionListener?.onPhotoClicked(photo, photoSnippetViewHolder.adapterPosition)
                }
            }
            12 -> {
                val zGalleryPhotoRow = this.target as ZGalleryPhotoRow
                zGalleryPhotoRow.listener?.onGalleryRowClicked()
            }
            13 -> {
                // The only case that uses a nullable cast, so a null owner is tolerated. A
                // non-null owner must also be an AnonymousCallback.
                val zDataCallback = this.target as ZDataCallback?
                if (zDataCallback != null) {
                    val anonymousCallback = zDataCallback as AnonymousCallback
                    // The action is reported with position 0 and the action data of the enclosing
                    // object.
                    anonymousCallback.capturedCallback?.onActionClicked(0, anonymousCallback.outer.actionData)
                }
            }
            14 -> {
                val writeReviewFragment = this.target as WriteReviewFragment
                // Closes with false. The close does nothing when the view model or its callback is
                // null.
                writeReviewFragment.viewModel?.callback?.closeScreen(false)
            }
            15 -> {
                val writeReviewViewModel = this.target as WriteReviewViewModel
                // All submit steps run only when the network is available. Offline, the click
                // changes nothing here.
                if (NetworkUtils.isNetworkAvailable()) {
                    writeReviewViewModel.noNetworkVisible.value = false
                    // The error flag becomes true only for a rating of exactly 0. A null rating
                    // compares unequal and clears the flag. onSubmitStarted is still called either
                    // way.
                    writeReviewViewModel.zeroRatingError.value = writeReviewViewModel.selectedRating.value == 0
                    writeReviewViewModel.callback?.onSubmitStarted()
                    val rating = writeReviewViewModel.selectedRating.value
                    // The draft is saved with the rating and entity id only when a rating has been
                    // chosen.
                    if (rating != null) {
                        writeReviewViewModel.draftState?.save(rating, writeReviewViewModel.entityId)
                    }
                }
            }
            16 -> {
                val uploadProgressViewHolder = this.target as UploadProgressViewHolder
                if (uploadProgressViewHolder.listener != null) {
                    uploadProgressViewHolder.uploadProgressData?.state
                }
            }
            17 -> {
                // The owner is a Kotlin Ref holder. Its element is read at click time, so a
                // tooltip controller stored after this listener was made is still dismissed, and a
                // null element makes the click a no-op.
                val toolTipRef = this.target as Ref.ObjectRef<*>
                (toolTipRef.element as NitroTooltipController?)?.dismiss()
            }
            18 -> {
                val feedSnippetType14ViewHolder = this.target as FeedSnippetType14ViewHolder
                val feedSnippetType14Data = feedSnippetType14ViewHolder.data
                if (feedSnippetType14Data != null) {
                    // The right icon is marked as selected before refreshRightIcon, so the refresh
                    // draws the new selection.
                    feedSnippetType14Data.setSelectedIcon(feedSnippetType14Data.rightIcon)
                }
                feedSnippetType14ViewHolder.refreshRightIcon()
                // Click tracking runs only when c_2.g is non-null. It then tracks the right icon,
                // which is null when the holder has no data.
                val atomicLibProvider = c_2.g
                if (atomicLibProvider != null) {
                    val trackingProvider = atomicLibProvider.trackingProvider()
                    trackingProvider.trackClick(feedSnippetType14ViewHolder.data?.rightIcon)
                }
                feedSnippetType14ViewHolder.listener?.rightIconClicked()
            }
            19 -> {
                val feedPersonSnippetViewHolder = this.target as FeedPersonSnippetViewHolder
                var handled = false
                val clickAction = feedPersonSnippetViewHolder.viewModel?.data?.imageData?.clickAction
                // The listener handles the person click only when both the image click action and
                // a listener exist. Otherwise onPersonClicked below is the fallback.
                if (clickAction != null) {
                    val listener = feedPersonSnippetViewHolder.listener
                    if (listener != null) {
                        listener.onFeedSnippetType3PersonDetailsClicked(clickAction, null)
                        handled = true
                    }
                }
                if (!handled) {
                    feedPersonSnippetViewHolder.onPersonClicked()
                }
            }
            20 -> {
                val feedSnippetType9ViewHolder = this.target as FeedSnippetType9ViewHolder
                val feedSnippetType9Data = feedSnippetType9ViewHolder.viewModel?.data
                // The click action is read again from the view model, so it can be null even
                // though the data is not.
                if (feedSnippetType9Data != null) {
                    feedSnippetType9ViewHolder.listener?.onFeedSnippetType9LayoutClicked(
                        feedSnippetType9Data,
                        feedSnippetType9Data.feedPostTrackingDataList,
                        feedSnippetType9ViewHolder.viewModel?.data?.clickAction
                    )
                }
            }
            21 -> {
                val feedbackRateViewHolder = this.target as FeedbackRateViewHolder
                val feedbackItemRateSnippetData = feedbackRateViewHolder.data
                // Expansion is requested only for data that is expandable and not tap-disabled.
                if (feedbackItemRateSnippetData != null && feedbackItemRateSnippetData.isExpandable() && !feedbackItemRateSnippetData.shouldDisableTap) {
                    feedbackRateViewHolder.listener?.onRateItemExpandClicked(feedbackItemRateSnippetData)
                }
            }
            22 -> {
                val feedbackMediaViewHolder = this.target as FeedbackMediaViewHolder
                val feedbackMediaSnippetData = feedbackMediaViewHolder.data
                if (feedbackMediaSnippetData != null) {
                    feedbackMediaViewHolder.addPhotoContainer.performHapticFeedback(1)
                    val listener = feedbackMediaViewHolder.listener
                    if (listener != null) {
                        // The listener receives a new ArrayList copied from the selected photos,
                        // so changes it makes to that list do not alter the snippet data's list.
                        val photoList = ArrayList(feedbackMediaSnippetData.selectedPhotoList)
                        // Extra data that is null or not Serializable is replaced by the string
                        // "-1".
                        val serializable = feedbackMediaSnippetData.extraData as? Serializable
                        listener.onAddPhotosClicked(photoList, serializable ?: "-1", feedbackMediaSnippetData.addPhotosBtnData)
                    }
                }
                // Tracking runs even when no data is bound, in which case the tracked button data
                // is null.
                val trackingProvider = AtomicLibInit.provider?.trackingProvider()
                if (trackingProvider != null) {
                    trackingProvider.trackClick(feedbackMediaViewHolder.data?.addPhotosBtnData)
                }
            }
            23 -> {
                val reviewDisplayFragment = this.target as ReviewDisplayFragment
                // Fetches the review again with false, and does nothing when the view model is
                // null.
                reviewDisplayFragment.viewModel?.fetchReview(false)
            }
            24 -> {
                val zButtonMolecule = this.target as ZButtonMolecule
                // The click action may be null and is forwarded as is, so the listener decides
                // what an empty action means.
                zButtonMolecule.listener?.onButtonClicked(zButtonMolecule.buttonData?.clickAction)
            }
            25 -> {
                val zStepperV3 = this.target as ZStepperV3
                // The count is not changed here. For example, with count 5 and max 5 the listener
                // hears onMaxLimitReached, and with count 4 it hears onIncrement.
                if (zStepperV3.currentCount >= zStepperV3.maxCount) {
                    zStepperV3.listener?.onMaxLimitReached()
                } else {
                    zStepperV3.listener?.onIncrement()
                }
            }
            26 -> {
                val radioButtonType3ViewHolder = this.target as RadioButtonType3ViewHolder
                // Forwards the row click to the radio button, so a tap anywhere on the row acts as
                // a tap on the button.
                radioButtonType3ViewHolder.radioButton.performClick()
            }
            27 -> {
                val tipPillView = this.target as TipPillView
                // Missing input or a missing field gives an empty string.
                val trim = tipPillView.inputField?.inputText?.trim()?.toString() ?: ""
                // An empty entry notifies the listener with the unchanged pill data only when the
                // right button's dismiss flag is true.
                if (trim.isEmpty() && tipPillView.pillData?.textfield?.rightButton?.dismiss == true) {
                    tipPillView.listener?.onTipAmountChanged(tipPillView.pillData)
                    tipPillView.pillData?.textfield?.rightButton?.dismiss
                } else if (ListUtils.isValidNumber(trim) && ListUtils.isPositive(trim.toDouble())) {
                    tipPillView.pillData?.amount = trim.toDouble()
                    tipPillView.listener?.onTipAmountChanged(tipPillView.pillData)
                }
                // The input field is cleared after every branch, including when nothing was
                // accepted.
                val zTextInputField = tipPillView.inputField
                if (zTextInputField != null) {
                    ViewUtils.setInputText(zTextInputField, ZTextData.create(24, text = ""), 0)
                }
            }
            28 -> {
                val accordionType1ViewHolder = this.target as AccordionType1ViewHolder
                val accordionSnippetDataType1 = accordionType1ViewHolder.data
                // Interaction is used without a null check. Only missing data skips the expand
                // call.
                if (accordionSnippetDataType1 != null) {
                    accordionType1ViewHolder.interaction.onAccordionSnippetType1ExpandClicked(accordionSnippetDataType1)
                }
            }
            else -> {
                // Reached for every unlisted case number. Any owner that is not a
                // ZAccordionSnippetType11 fails at this cast.
                ZAccordionSnippetType11.onToggleClicked(this.target as ZAccordionSnippetType11)
            }
        }
    }
}
