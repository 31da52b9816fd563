/*
 * One class implements many unrelated listener interfaces and routes each callback to an owner
 * object that it casts to a concrete type. The callback method sets the owner type for toggles,
 * search text and scroll changes. For apply, onActivityResult and onClick, the kind passed at
 * construction picks the owner type. The class holds no state beyond these two fixed fields. The
 * caller must pair each owner with a kind that matches the method that will be invoked, or the
 * cast throws ClassCastException.
 */
package com.zomato.android.zcommons.genericForm

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import com.zomato.ui.atomiclib.data.interfaces.RefreshClickListener

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.core.widget.NestedScrollView

import com.application.zomato.R
import com.library.zomato.ordering.menucart.repo.NetworkResource
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheetVMImpl
import com.zomato.android.zcommons.genericlisting.viewmodel.GenericListingViewModel
import com.zomato.android.zcommons.v2_filters.data.V2FiltersBottomSheetInitModel
import com.zomato.android.zcommons.v2_filters.viewmodel.V2FiltersBottomSheetViewModelImpl
import com.zomato.chatsdk.activities.NewTicketActivity
import com.zomato.chatsdk.activities.fragments.ChatFormFragment
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.crystal.data.CrystalActionResponse
import com.zomato.crystal.v3.viewmodel.CrystalFragmentV3VMImpl
import com.zomato.gamification.handcricket.teamselection.HCTeamSelectionViewmodel
import com.zomato.gamification.handcricket.teamselection.TeamSubmissionResponse
import com.zomato.gamification.trivia.models.TriviaServerStatusResponseData
import com.zomato.gamification.trivia.quiz.TriviaQuizViewModel
import com.zomato.library.locations.address.ui.UserAddressesActivity
import com.zomato.library.mediakit.reviews.writereview.WriteReviewViewModel
import com.zomato.library.mediakit.reviews.writereview.tag.NitroTagEditText
import com.zomato.library.mediakit.reviews.writereview.tag.TagSearchCallback
import com.zomato.reviewsFeed.feedback.repo.FeedbackRepo
import com.zomato.sushilib.organisms.stacks.ScrollingStackView
import com.zomato.ui.android.buttons.ToggleButtonListener
import com.zomato.ui.android.nitro.snippets.user.data.UserSnippetViewModel
import com.zomato.ui.atomiclib.data.interfaces.ClickListener
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardOrderSummaryFragment
import com.zomato.walletkit.money.intro.ZomatoMoneyIntroVMImpl

import payments.zomato.paymentkit.verification.viewmodel.VerificationViewModel

/**
 * The owner and kind never change after construction, so one instance always dispatches the same
 * way for a given callback.
 */
class DispatchingCallback(@JvmField val owner: Any, @JvmField val kind: Int) :
        ClickListener, RefreshClickListener, ActivityResultCallback<Any?>, Function<Any?, Any?>, NitroTagEditText.SearchTextChangeListener,
        NestedScrollView.OnScrollChangeListener, ToggleButtonListener {

    override fun onToggle(isChecked: Boolean) {
        // The owner only has to be a UserSnippetViewModel; nothing else is done
        owner as UserSnippetViewModel
    }

    /**
     * If the query is null or empty, the pending request is cancelled, the suggestion count drops
     * to zero and the adapter data is cleared. Otherwise the pending request is replaced with a
     * new tag search for the query.
     */
    override fun onSearchTextChanged(query: String?) {
        val viewModel = owner as WriteReviewViewModel
        if (TextUtils.isEmpty(query)) {
            val repo = viewModel.repo
            repo.call?.cancel()
            viewModel.listener?.updateSuggestionCount(0)
            viewModel.adapter.clearData()
        } else {
            val repo = viewModel.repo
            repo.call?.cancel()
            // The new call is stored on the repo so that the next text change can cancel it before
            // issuing its own.
            repo.call = repo.service.getUserTags(query)
            repo.listener.onStart()
            repo.call?.enqueue(TagSearchCallback(repo))
        }
        // The view is refreshed in both branches, after either clearing or starting a search.
        viewModel.refreshView()
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): Any? {
        // Kinds 6, 7 and 8 are handled explicitly. Every other kind is treated as the verification
        // timer formatter.
        return when (kind) {
            6 -> {
                val response = input as CrystalActionResponse?
                (owner as CrystalFragmentV3VMImpl).onItemsReceived(response?.items)
                // The response is passed through unchanged after its items are handed to the
                // owner, so the function acts as an observing map.
                response
            }

            7 -> {
                val resource = input as NetworkResource<*>
                val viewModel = owner as HCTeamSelectionViewmodel
                // A non-success status posts the resource message when it is a String, or the
                // generic error string otherwise. The data is still returned either way and may be
                // null.
                if (resource.status != NetworkResource.Status.SUCCESS) {
                    viewModel.errorLiveData.postValue(
                        (resource.message as? String) ?: ResourceUtils.getString(R.string.something_went_wrong)
                    )
                }
                resource.data as TeamSubmissionResponse?
            }

            8 -> with(owner as TriviaQuizViewModel) {
                val resource = input as Resource<TriviaServerStatusResponseData?>
                if (resource.status == Resource.Status.SUCCESS) {
                    val gameStartTime = triviaQuizConfigModel?.gameStartTime
                    val currentServerTimestamp = resource.data?.currentServerTimestamp
                    if (gameStartTime != null && currentServerTimestamp != null) {
                        // The result is elapsed game time: server now minus game start, plus any
                        // stored offset. For example, 1000500 - 1000000 + 200 gives 700. A missing
                        // start time or timestamp, or a non-success status, yields null.
                        currentServerTimestamp - gameStartTime + (gameStartTimeDiff ?: 0L)
                    } else {
                        null
                    }
                } else {
                    null
                }
            }

            else -> with(owner as VerificationViewModel) {
                // The timer value is split into minutes and seconds. For example, 125 becomes "2
                // minutes 5" and 45 becomes "45". A null value becomes an empty string through
                // orEmpty.
                val timerText = interactor.getTimerLiveData().value?.let {
                    val minutes = it / 60
                    val seconds = it % 60
                    if (minutes > 0) "$minutes minutes $seconds" else seconds.toString()
                }.orEmpty()

                // The message is trimmed first, and then every "XXX" placeholder is replaced by
                // the timer text.
                val message = interactor.getTimerMessage().trim().replace("XXX", timerText)

                // Match all digit sequences (1 or more digits) in the string

// Store match ranges (start, endExclusive)
                val matchedRanges = buildList {
                    // A single pass records each maximal run of digits as one range. The inner
                    // loop stops on the first non-digit, and the outer loop then examines that
                    // character without skipping it. For example, "Retry in 2 minutes 5" yields
                    // the ranges (9,10) and (19,20).
                    var index = 0
                    while (index < message.length) {
                        if (message[index].isDigit()) {
                            val start = index
                            while (index < message.length && message[index].isDigit()) {
                                index++
                            }
                            add(start to index) // Add the match range
                        } else {
                            index++
                        }
                    }
                }

// Create SpannableString
                val spannableString = SpannableString(message)

// Apply bold span to all matched digit sequences
                matchedRanges.forEach { (start, end) ->
                    spannableString.setSpan(
                        StyleSpan(Typeface.BOLD),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // The returned text has every digit run in bold, whether it came from the timer or
                // from the original message.
                spannableString
            }
        }
    }


    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Scroll offsets are ignored. Only the owning stack and the scrolled view are passed on.
        ScrollingStackView.onScrollChange(owner as ScrollingStackView, v)
    }

    override fun onActivityResult(result: Any?) {
        // The result must be an ActivityResult, or the cast throws.
        val activityResult = result as ActivityResult
        when (kind) {
            4 -> (owner as NewTicketActivity).mediaHelper.handleResult(activityResult)
            else -> {
                val fragment = owner as ChatFormFragment
                // When the fragment is not attached to an activity, the result is dropped.
                fragment.activity?.let { fragment.mediaHelper.handleResult(it, activityResult) }
            }
        }
    }

    override fun onClick(v: View) {
        // Each kind maps to one retry or reload action on its owner.
        when (kind) {

            // The order id is read from the fragment arguments under "KEY_ORDER_ID". Missing
            // arguments or a missing key pass null, and a null viewModel skips the load.
            14 -> {
                (owner as GiftCardOrderSummaryFragment)
                    .apply { viewModel?.loadOrderSummary(arguments?.getString("KEY_ORDER_ID")) }
                return
            }
            0 -> return (owner as BaseGenericFormViewModel).onRetryClicked()
            1 -> return (owner as BaseGenericBottomSheetVMImpl).onRetryClick()
            2 -> return (owner as GenericListingViewModel).fetchData()
            3 -> {
                return with(owner as V2FiltersBottomSheetViewModelImpl) {
                    // If the live data holds no value or a different type, null is passed as the
                    // secondary button data.
                    onSecondaryButtonClicked((v2FiltersInitModelLD.value as? V2FiltersBottomSheetInitModel)?.
                        secondaryActionButtonData)
                }
            }
            9 -> {
                val activity = owner as UserAddressesActivity
                // The progress view is shown and the empty state is hidden before the reload
                // starts.
                activity.findViewById<View>(R.id.progress_container).visibility = View.VISIBLE
                activity.findViewById<View>(R.id.orders_no_data_container).visibility = View.GONE
                activity.loadAddresses()
                return
            }
            11 -> {
                return (owner as FeedbackRepo).fetchData()
            }
            else -> {
                // Any kind not listed above, including unused numbers, reaches this branch.
                return (owner as ZomatoMoneyIntroVMImpl).loadPage(false, null)
            }
        }
    }
}
