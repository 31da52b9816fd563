/*
 * Routes values emitted by observable sources to the one screen, view model or helper that should
 * react to them, with the pair of constructor arguments deciding both the receiver's class and
 * what is done. An instance holds only its target and caseId and keeps no other state. Each
 * emission runs one branch of onChanged, which casts the value and the target to the types that
 * branch expects and then acts on them. Depending on the branch, it updates views, shows dialogs,
 * bottom sheets, toasts or a Snackbar, writes live values on a view model, triggers data fetches
 * or commits a fragment transaction.
 */
package com.application.zomato.brandreferral.view

import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.application.zomato.R
import com.application.zomato.bookmarks.views.snippets.viewholders.SnippetClickListener
import com.application.zomato.brandreferral.repo.BrandReferralResponse
import com.application.zomato.language.LanguageBottomSheet
import com.application.zomato.language.LanguageBottomSheetData
import com.application.zomato.login.ZomatoActivity
import com.application.zomato.phoneverification.viewmodel.PhoneVerificationViewModel
import com.application.zomato.qrScanner.data.ZQRResolvingFailedData
import com.application.zomato.qrScanner.view.QrCaptureActivity
import com.application.zomato.qrScanner.view.QrResolvingFailedSheetListener
import com.application.zomato.red.screens.faq.GoldFaqFragment
import com.application.zomato.red.screens.refundMembership.view.ProMembershipRefundFragment
import com.application.zomato.red.screens.refundMembership.view.ProMembershipRefundSuccessFragment
import com.application.zomato.user.cover.view.CoverPhotoFragment
import com.application.zomato.zplv2.data.ZPLMatchAPIResponseWrapper
import com.application.zomato.zplv2.view.ZPLMatchFragment
import com.application.zomato.zplv2.viewmodel.ZPLMatchVM
import com.google.android.material.snackbar.Snackbar
import com.library.zomato.commonskit.phoneverification.model.PhoneVerificationBaseResponse
import com.library.zomato.commonskit.phoneverification.model.VerifyPhoneResponse
import com.library.zomato.ordering.data.PopupObject
import com.library.zomato.ordering.dine.commons.snippets.bottomSheet.DineBottomSheet
import com.library.zomato.ordering.dine.welcome.view.DineWelcomeFragment
import com.library.zomato.ordering.fullScreenVideoType1.view.FullScreenVideoPlayer0Fragment
import com.library.zomato.ordering.gifting.GiftingFragment
import com.library.zomato.ordering.gifting.GiftingPageFetchResponse
import com.library.zomato.ordering.history.view.GenericHistoryFragment
import com.library.zomato.ordering.home.delightflow.DelightFlowActivity
import com.library.zomato.ordering.home.delightflow.DelightFlowInitModel
import com.library.zomato.ordering.instructions.view.InstructionsFragment
import com.library.zomato.ordering.leaderboard.LeaderBoardFragment
import com.library.zomato.ordering.menucart.rv.data.cart.EDVIndexedData
import com.library.zomato.ordering.menucart.views.CartOosRecommendationFragment
import com.library.zomato.ordering.menucart.views.EDVCustomisationFragment
import com.library.zomato.ordering.menucart.views.EDVCustomisationPopupListener
import com.library.zomato.ordering.menucart.views.EDVDiscardCartListener
import com.library.zomato.ordering.menucart.views.EDVFragment
import com.library.zomato.ordering.menucart.views.OfferItemSelectionSheetFragment
import com.library.zomato.ordering.order.CheckPhoneVerificationFragment
import com.library.zomato.ordering.order.history.OrderHistoryEventHandler
import com.library.zomato.ordering.orderscheduling.OrderScheduleSelectorFragment
import com.library.zomato.ordering.personaldetails.PersonalDetailsActivity
import com.library.zomato.ordering.personaldetails.PersonalDetailsFragment
import com.library.zomato.ordering.smartmenu.SmartMenuFragment
import com.library.zomato.ordering.utils.ZTracker
import com.library.zomato.ordering.utils.ZUtil
import com.library.zomato.ordering.utils.ZUtilKT
import com.zomato.android.zcommons.anim.DineActionProgressData
import com.zomato.android.zcommons.genericForm.BaseGenericFormActivity
import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListGenericHeaderFragment
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.cartkit.basecart.BaseCartFragment
import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment
import com.zomato.commons.events.BusEvent
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.lifecycle.ValueObserver
import com.zomato.ui.android.activities.phoneverification.PhoneVerificationUtils
import com.zomato.ui.android.overlay.NitroOverlay
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.snippets.dialog.ZCustomDialog
import com.zomato.ui.atomiclib.utils.ActivityUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.data.action.OpenDelightFlowActionData
import com.zomato.ui.lib.data.action.OrderHistoryRefreshData
import com.zomato.ui.lib.data.action.TriviaRefreshPagesModel
import com.zomato.ui.lib.molecules.toolbar.ZToolBar
import com.zomato.ui.lib.organisms.snippets.floatingwidget.FloatingPillWidget
import com.zomato.ui.lib.organisms.snippets.floatingwidget.ZFloatingPillWidgetData
import com.zomato.zdatakit.utils.Utils
import com.zomato.zimageloader.ZImageLoader
import kotlin.Pair
import kotlin.Triple

// Shared observer; caseId selects which screen handles the observed value held in target.
class ObserverDispatcher(val target: Any, val caseId: Int) : ValueObserver {
    /**
     * Casts such as List<Nothing>, Resource<Nothing> and NitroOverlay<NitroOverlayData> cannot be
     * checked at runtime because of type erasure, so only the outer class is verified and a wrong
     * element type would surface later, when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Each branch casts target with a plain `as`, so an instance whose caseId does not match
        // its target's class throws ClassCastException on the first emission; branches never fall
        // through to one another.
        when (caseId) {
            0 -> {
                // A null response is accepted here and handed to the activity's null-data handling
                // instead of being rendered.
                val data = value as BrandReferralResponse?
                val typedTarget = target as BrandReferralActivity
                if (data == null) {
                    ActivityUtils.handleNullData(typedTarget)
                } else {
                    // Content and action are handled independently, so a response carrying both
                    // first renders the page and then resolves the action.
                    if (data.pageContentData != null) {
                        typedTarget.setupPageContent(data)
                    }
                    // Only an action with a non-null type is resolved; an action object whose type
                    // is null is skipped here but still counts as present for the empty check
                    // below.
                    if (data.pageActionData?.actionType != null) {
                        typedTarget.viewModel?.resolveAction(0, data.pageActionData)
                    }
                    // With neither content nor action in the response, the overlay is shown
                    // instead; setNcvType gets 1 when a network is available and 0 otherwise.
                    if (data.pageContentData == null && data.pageActionData == null) {
                        // If the activity has no overlay yet, nothing is shown for this empty
                        // response.
                        typedTarget.overlay?.let {
                            val overlayData = NitroOverlayData()
                            overlayData.setOverlayType(1)
                            overlayData.setSizeType(5)
                            overlayData.setNcvType(if (NetworkUtils.isNetworkAvailable()) 1 else 0)
                            it.setItem(overlayData)
                        }
                    }
                }
            }

            1 -> {
                // The cast checks only that the value is a List or null, and the elements go into
                // the sheet data as they are; a null list is passed on too.
                val languagesList = value as List<Nothing>?
                val typedTarget = target as ZomatoActivity
                // The sheet is only shown while Utils does not report the activity as invalid, so
                // no fragment is added to a finishing activity's manager.
                if (!Utils.isActivityInvalid(typedTarget)) {
                    val title = ResourceUtils.getString(R.string.change_language)
                    val dialog = LanguageBottomSheet.newInstance(
                        LanguageBottomSheetData(title, languagesList),
                        true,
                        0L
                    )
                    // The tag names the sheet in the fragment manager so it can be looked up
                    // later.
                    dialog.show(
                        typedTarget.supportFragmentManager,
                        "LanguageBottomSheet"
                    )
                }
            }

            2 -> {
                // A null resource gives a null status, which lands in the empty else branch and
                // leaves the view model untouched.
                val responseResource = value as Resource<*>?
                val model = target as PhoneVerificationViewModel
                when (responseResource?.status) {
                    Resource.Status.SUCCESS -> {
                        // SUCCESS can still arrive with no payload; that case is caught by the
                        // handled marker further down.
                        val response = responseResource.data as PhoneVerificationBaseResponse?
                        var handled: Unit? = null
                        // handled is set to Unit only inside this block, so it stays null exactly
                        // when the payload is null, which triggers the fallback below.
                        if (response != null) {
                            if (response.isSuccess) {
                                // The id defaults to 0 when the response is not a
                                // VerifyPhoneResponse or has no id; for example a
                                // VerifyPhoneResponse whose verificationRequestId is null emits
                                // Triple(phoneNumber, 0, responseStatus).
                                var requestId = 0
                                if (response is VerifyPhoneResponse) {
                                    val id = response.verificationRequestId
                                    if (id != null) {
                                        requestId = id
                                    }
                                }
                                // Number, request id and status travel together in one event, so
                                // its observer gets everything for the next step in a single
                                // emission.
                                model.otpSentEvent.value = Triple(
                                    model.phoneNumber,
                                    requestId,
                                    response.responseStatus
                                )
                                // loading is cleared in both the success and failure branches,
                                // after their other fields are written.
                                model.loading.value = false
                            } else {
                                // The server's message is preferred; the local "OTP not generated"
                                // string is used only when it is null.
                                model.errorMessage.value = response.message
                                    ?: ResourceUtils.getString(R.string.error_not_generated_otp)
                                model.loading.value = false
                            }
                            // The error field tracked is whatever errorMessage holds at this
                            // point, or an empty string when null, and the success flag is sent as
                            // the text "true" or "false".
                            ZTracker.trackEvent(
                                "otp_request_status_phone_verification",
                                model.source,
                                model.phoneNumber,
                                model.errorMessage.value ?: "",
                                response.isSuccess.toString(),
                                "",
                                ""
                            )
                            handled = Unit
                        }
                        // Fallback for SUCCESS without data: it is the only branch that resets
                        // otpRequested, and it takes its message from the resource itself rather
                        // than from a response body.
                        if (handled == null) {
                            model.otpRequested.value = false
                            model.loading.value = false
                            model.errorMessage.value =
                                responseResource.message ?: ResourceUtils.getString(R.string.error_not_generated_otp)
                            // Unlike the call above, the success field here is an empty string
                            // because there is no response to read it from.
                            ZTracker.trackEvent(
                                "otp_request_status_phone_verification",
                                model.source,
                                model.phoneNumber,
                                model.errorMessage.value ?: "",
                                "",
                                "",
                                ""
                            )
                        }
                    }

                    // ERROR updates the message, loading flag and tracking only; otpRequested
                    // keeps its value.
                    Resource.Status.ERROR -> {
                        model.errorMessage.value =
                            responseResource.message ?: ResourceUtils.getString(R.string.error_not_generated_otp)
                        model.loading.value = false
                        ZTracker.trackEvent(
                            "otp_request_status_phone_verification",
                            model.source,
                            model.phoneNumber,
                            model.errorMessage.value ?: "",
                            "",
                            "",
                            ""
                        )
                    }

                    // LOADING only raises the flag; each terminal branch above lowers it again.
                    Resource.Status.LOADING -> {
                        model.loading.value = true
                    }

                    else -> {}
                }
            }

            3 -> {
                // The cast is non-null, so a null emission throws here before any handling.
                val data = value as ZQRResolvingFailedData
                val typedTarget = target as QrCaptureActivity
                val bottomSheetData = data.bottomSheetData
                // The sheet is optional; the message and the completion call below run whether or
                // not a sheet was shown.
                if (bottomSheetData != null) {
                    // The activity is used only when it is neither finishing nor destroyed;
                    // otherwise the sheet is skipped but the rest of the branch still runs.
                    val activity =
                        if (!typedTarget.isFinishing and !typedTarget.isDestroyed) typedTarget else null
                    if (activity != null) {
                        // The flag is set before show, so the activity already reports a visible
                        // sheet while the transaction is pending.
                        typedTarget.isBottomSheetShown = true
                        val listener = QrResolvingFailedSheetListener(typedTarget, activity)
                        DineBottomSheet(bottomSheetData, listener, false).show(
                            typedTarget.supportFragmentManager,
                            "DineBottomSheet"
                        )
                    }
                }
                // prepareForMessage runs whenever a message exists, even if there is no
                // rootContainer to host the Snackbar; the duration 0 is Snackbar.LENGTH_LONG.
                data.message?.let { msg ->
                    typedTarget.prepareForMessage()
                    typedTarget.rootContainer?.let { view ->
                        Snackbar.make(view, msg, 0).show()
                    }
                }
                // Called last on every path through this branch, after any sheet and message have
                // been dealt with.
                typedTarget.onResolvingFailedHandled()
            }

            4 -> {
                // A null widget hides the container and also passes null data to the pill view.
                val widget = value as FloatingPillWidget?
                val typedTarget = target as GoldFaqFragment

                // The container's visibility follows only whether a widget was emitted, not
                // whether its fields are filled.
                typedTarget.floatingPillContainer?.visibility = (if (widget != null) View.VISIBLE else View.GONE)

                typedTarget.floatingPillView?.apply {
                    // Title and subtitle are wrapped with fixed text types and colour resources;
                    // icon, click action and border colour are copied unchanged.
                    val zFloatingPillWidgetData = widget?.let { myWidget ->
                        ZFloatingPillWidgetData(
                            ZTextData.create(34, myWidget.title, colorRes = R.color.sushi_grey_900),
                            ZTextData.create(23, myWidget.subtitle, colorRes = R.color.sushi_grey_600),
                            myWidget.icon,
                            myWidget.clickAction,
                            myWidget.borderColor
                        ).apply {
                            // Tracking data from the source widget is copied onto the pill data,
                            // so interactions with the pill report it.
                            extractAndSaveBaseTrackingData(myWidget)
                        }
                    }
                    // setData is also called with null, so the view drops any widget shown by an
                    // earlier emission.
                    setData(zFloatingPillWidgetData)
                }
            }

            5 -> {
                // The fragment's overlay is cast to NitroOverlay<NitroOverlayData> before setItem,
                // so it must hold that data type.
                val data = value as NitroOverlayData
                val typedTarget = target as ProMembershipRefundFragment
                (typedTarget.overlay as NitroOverlay<NitroOverlayData>).setItem(data)
                // Every emission whose overlayType is 1 starts a fetch on the view model, after
                // the overlay has been updated.
                if (data.overlayType == 1) {
                    typedTarget.getViewModel().fetchData()
                }
                // The bottom container is visible only for overlayType 0; every other type hides
                // it.
                typedTarget.bottomContainer?.visibility =
                    if (data.overlayType == 0) View.VISIBLE else View.GONE
            }

            6 -> {
                val feedbackFailReason = value as String
                val typedTarget = target as ProMembershipRefundSuccessFragment
                // The parent fragment is preferred, and the context is used only when there is no
                // parent; if the chosen one does not implement Listener, the safe cast makes
                // delivery silently skip.
                val identifier = typedTarget.parentFragment ?: typedTarget.context
                (identifier as? ProMembershipRefundSuccessFragment.Listener)
                    ?.onMessageReceived(feedbackFailReason)
            }

            7 -> {
                // Null leaves the loader as it is; true shows it and false hides it.
                val x = value as Boolean?
                val typedTarget = target as CoverPhotoFragment
                if (x != null) {
                    if (x) {
                        typedTarget.binding.loader.visibility = View.VISIBLE
                    } else {
                        typedTarget.binding.loader.visibility = View.GONE
                    }
                }
            }

            8 -> {
                // A null title is passed straight to the toolbar.
                val title = value as String?
                val typedTarget = target as ZToolBar
                typedTarget.setTitleString(title)
            }

            9 -> {
                val event = value as BusEvent
                val typedTarget = target as ZPLMatchFragment
                // When the event's payload is not a TriviaRefreshPagesModel, data is null and
                // getPostBodyMap receives a null post body.
                val data = event.data as? TriviaRefreshPagesModel
                val postBodyMap = ZUtilKT.getPostBodyMap(data?.postBody)
                // The safe cast checks only that the map is a HashMap; any other map type makes
                // getData receive null.
                typedTarget.viewModel?.getData(postBodyMap as? HashMap<String, String>)
            }

            10 -> {
                val response = value as Resource<*>
                val typedTarget = target as ZPLMatchVM
                // Only SUCCESS is acted on; LOADING and ERROR emissions are ignored.
                if (response.status == Resource.Status.SUCCESS) {
                    // Missing data or a missing inner response is passed on as null, and true is
                    // passed on every call from here.
                    typedTarget.handleMatchResponse((response.data as ZPLMatchAPIResponseWrapper?)?.response, true)
                }
            }

            11 -> {
                val data = value as NitroOverlayData
                val typedTarget = target as DineWelcomeFragment
                // The size type is written into the received object itself before display,
                // replacing whatever the emitter set.
                data.setSizeType(5)
                typedTarget.overlay.setItem(data)
            }

            12 -> {
                val items = value as List<UniversalRvData>?
                val typedTarget = target as FullScreenVideoPlayer0Fragment
                // A null list is swapped for an empty one, so the adapter is cleared rather than
                // left showing the previous items.
                typedTarget.adapter.setItems(items ?: ArrayList())
            }

            13 -> {
                val data = value as GiftingPageFetchResponse
                val fragment = target as GiftingFragment
                val headerBanner: ImageData? = data.headerBanner

                // With no banner, or a banner with a null or empty url, the billboard is hidden; a
                // null transition makes TransitionManager use its default transition.
                if (headerBanner == null || headerBanner.url.isNullOrEmpty()) {
                    TransitionManager.beginDelayedTransition(fragment.billBoardContainer, null)
                    fragment.billBoardLayout.visibility = View.GONE
                } else {
                    // The height is screen width over 1.14, truncated; for example a 1080 px wide
                    // screen gives 1080 / 1.14 ≈ 947.37, so 947 px.
                    val videoHeight = (ViewUtils.getScreenWidth() / 1.14).toInt()

                    // The delayed transition must begin before the height and visibility change so
                    // that those changes fade in.
                    val transition = Fade().apply { mode = Fade.IN }
                    TransitionManager.beginDelayedTransition(fragment.billBoardContainer, transition)

                    // If the image has no layout params yet, the height is not applied.
                    fragment.billboardImage.layoutParams?.height = videoHeight
                    fragment.billBoardLayout.visibility = View.VISIBLE

                    ZImageLoader.loadImage(
                        fragment.billboardImage,
                        headerBanner.url,
                        ViewUtils2.createImageLoadListener(null, fragment.billboardImage, false),
                        null
                    )
                }

                // The bottom button is set up on every emission, whether or not a banner is shown.
                fragment.bottomButton.setButtonData(data.bottomButton, R.dimen.dimen_0)
                // The listener receives the whole response and the fragment, so a click can act on
                // any part of the page data.
                fragment.bottomButton.setOnClickListener(
                    SnippetClickListener(
                        26,
                        data,
                        fragment
                    )
                )
                // Enabled and clickable only when isActionDisabled is exactly 0; a null
                // bottomButton compares null with 0, so the button ends up disabled.
                fragment.bottomButton.isEnabled = (data.bottomButton?.isActionDisabled == 0)
                fragment.bottomButton.isClickable = (data.bottomButton?.isActionDisabled == 0)
            }

            14 -> {
                val filterChangeData = value as BusEvent
                val typedTarget = target as GenericHistoryFragment
                // A payload of another type gives null here, which leads to the plain reload
                // below.
                val historyRefreshData = filterChangeData.data as? OrderHistoryRefreshData
                val postBackParam = historyRefreshData?.postbackParams
                // The return leaves onChanged entirely, so the reload with postback params
                // replaces getInitialData instead of adding to it.
                if (postBackParam != null) {
                    typedTarget.getSearchViewModel().getInitialDataWithPostBackParam(postBackParam)
                    return
                }
                typedTarget.getSearchViewModel().getInitialData()
            }

            15 -> {
                val delightFlow = value as BusEvent
                val typedTarget = target as DelightFlowActivity
                // A payload of another type gives null, which is still wrapped into a new init
                // model.
                val delightFlowActionData = delightFlow.data as? OpenDelightFlowActionData
                // initModel is replaced on every event before startFlow runs.
                typedTarget.initModel = DelightFlowInitModel(delightFlowActionData)
                typedTarget.startFlow()
            }

            16 -> {
                // The cast is non-null, so a null emission throws; the list is handed over as it
                // is.
                val data = value as List<Nothing>
                val typedTarget = target as InstructionsFragment
                typedTarget.setData(data)
            }

            17 -> {
                // The emitted value is not read; any emission triggers a refresh.
                val typedTarget = target as LeaderBoardFragment
                typedTarget.refreshData()
            }

            18 -> {
                val data = value as HeaderData
                val typedTarget = target as CartOosRecommendationFragment
                // The header is made visible when data arrives, and nothing in this branch hides
                // it again.
                typedTarget.header.visibility = View.VISIBLE
                // Title and subtitle get fixed text types and colours; the data's title and
                // subtitle are used as given.
                ViewUtils2.setTextData(
                    typedTarget.title,
                    ZTextData.create(34, data.title, colorRes = R.color.sushi_black)
                )
                ViewUtils2.setTextData(
                    typedTarget.subtitle,
                    ZTextData.create(13, data.subtitle, colorRes = R.color.sushi_grey_700)
                )
            }

            19 -> {
                val indexedData = value as EDVIndexedData<*>?
                val typedTarget = target as EDVCustomisationFragment
                // Only the fragment whose pageIndex equals the emitted index reacts, so several
                // pages observing one source do not all open the dialog.
                if (indexedData != null && typedTarget.pageIndex == indexedData.index) {
                    // The payload must be a Pair whose second element is a PopupObject; the first
                    // element is not read here.
                    val dialogData = (indexedData.data as Pair<*, *>).second as PopupObject
                    with(ZCustomDialog.Builder(typedTarget.activity)) {
                        title = dialogData.title
                        positiveButtonText = dialogData.btnLabel
                        negativeButtonText = dialogData.cancelBtnLabel
                        // The listener receives the whole indexed data, so it can tell which page
                        // and item the dialog belongs to.
                        dialogClickListener = EDVCustomisationPopupListener(typedTarget, indexedData)
                        show()
                    }
                }
            }

            20 -> {
                // The emitted value is not read; each emission opens a new dialog.
                val typedTarget = target as EDVFragment
                with(ZCustomDialog.Builder(typedTarget.activity)) {
                    title = typedTarget.getString(R.string.edv_cart_discard_title)
                    message = typedTarget.getString(R.string.edv_cart_discard_msg)
                    // The positive button carries the "no" label and the negative one "yes", so
                    // EDVDiscardCartListener receives the "yes" choice through the negative
                    // button.
                    positiveButtonText = AtomicLibInit.getString(R.string.no)
                    negativeButtonText = AtomicLibInit.getString(R.string.yes)
                    dialogClickListener = EDVDiscardCartListener(typedTarget)
                    show()
                }
            }

            21 -> {
                val offerMenuItemList = value as List<UniversalRvData>?
                val typedTarget = target as OfferItemSelectionSheetFragment
                // The sheet is only touched while it is attached to an activity that is not
                // finishing.
                if (typedTarget.activity != null) {
                    val activity = typedTarget.activity
                    if (activity != null && !activity.isFinishing) {
                        // A null or empty list closes the sheet; dismissAllowingStateLoss also
                        // works after the activity has saved its state.
                        if (offerMenuItemList.isNullOrEmpty()) {
                            typedTarget.dismissAllowingStateLoss()
                        } else {
                            // Items go to the adapter only if one exists; otherwise this emission
                            // is dropped.
                            typedTarget.adapter?.setItems(offerMenuItemList)
                        }
                    }
                }
            }

            22 -> {
                val typedTarget = target as OrderHistoryEventHandler
                // The emitted value is not read; every emission asks the callback to refresh the
                // history.
                typedTarget.callback.refreshHistory()
            }

            23 -> {
                val isLoading = value as Boolean?
                val typedTarget = target as OrderScheduleSelectorFragment
                // A null value leaves the shimmer as it is.
                isLoading?.let {
                    val shimmerView = typedTarget.shimmerView
                    if (it) {
                        // Visibility and animation are switched together, so a hidden shimmer does
                        // not keep animating.
                        shimmerView.visibility = View.VISIBLE
                        shimmerView.startShimmer()
                    } else {
                        shimmerView.visibility = View.GONE
                        shimmerView.stopShimmer()
                    }
                }
            }

            24 -> {
                val resource = value as Resource<*>?
                val typedTarget = target as PersonalDetailsFragment
                // A null resource is treated like a failure further down: the progress stops and a
                // generic retry toast appears.
                if (resource != null) {
                    when (resource.status) {
                        Resource.Status.SUCCESS -> {
                            // Progress is stopped before the response is examined, so it ends even
                            // when data is null.
                            typedTarget.viewHolder?.submitButton?.showProgress(false)
                            val verifyResponse = resource.data as VerifyPhoneResponse?

                            if (verifyResponse != null) {
                                // A verified value of 1 ends the flow here with a toast, a hidden
                                // keyboard and a callback to the activity; any other value starts
                                // code verification in a new fragment.
                                if (verifyResponse.verified!! == 1) {
                                    // TextUtils.isEmpty covers both null and empty, so the local
                                    // "phone verified" string is used in either case.
                                    val msg =
                                        if (!TextUtils.isEmpty(verifyResponse.message))
                                            verifyResponse.message
                                        else
                                            ResourceUtils.getString(R.string.phone_verified)

                                    // 1 is Toast.LENGTH_LONG.
                                    Toast.makeText(typedTarget.hostActivity, msg, 1).show()
                                    // The keyboard is hidden using the window token of whichever
                                    // input view this layout has; "input_method" is the key for
                                    // Context.INPUT_METHOD_SERVICE.
                                    if (typedTarget.phoneInputContainer != null) {
                                        val inputMethodManager =
                                            typedTarget.hostActivity.getSystemService("input_method") as InputMethodManager
                                        inputMethodManager.hideSoftInputFromWindow(
                                            typedTarget.phoneInputView.rootView.windowToken,
                                            0
                                        )
                                    } else {
                                        val inputMethodManager =
                                            typedTarget.hostActivity.getSystemService("input_method") as InputMethodManager
                                        inputMethodManager.hideSoftInputFromWindow(
                                            typedTarget.viewHolder.inputView.rootView.windowToken,
                                            0
                                        )
                                    }
                                    (typedTarget.hostActivity as PersonalDetailsActivity).onPhoneVerified(
                                        typedTarget.phoneNumber,
                                        typedTarget.phoneDetails.countryId.toString()
                                    )
                                } else {
                                    // The request id, code, phone number, country id and IVR flag
                                    // are written into the fragment's bundle under these exact
                                    // keys, and the same bundle becomes the next fragment's
                                    // arguments.
                                    typedTarget.verificationBundle.run {
                                        putInt(
                                            "verification_request_id",
                                            verifyResponse.verificationRequestId!!
                                        )
                                        putString("verification_code", verifyResponse.verificationCode)
                                        putString("verfication_phone", typedTarget.phoneNumber)
                                        putString(
                                            "verification_country_id",
                                            typedTarget.phoneDetails.countryId.toString()
                                        )
                                        putBoolean(
                                            "ivr_verification_flag",
                                            typedTarget.phoneDetails.isIvrVerification
                                        )
                                    }
                                    // The verification request is reported before the screen is
                                    // switched.
                                    PhoneVerificationUtils.onVerificationRequested(typedTarget.activity)
                                    val checkPhoneVerificationFragment =
                                        CheckPhoneVerificationFragment().apply {
                                            arguments = typedTarget.verificationBundle
                                        }
                                    // With no activity attached, the bundle is still filled but no
                                    // fragment transaction is made.
                                    if (typedTarget.activity != null) {
                                        typedTarget.activity?.supportFragmentManager?.run {
                                            val transaction = beginTransaction()
                                            // Replacing the container and adding the transaction
                                            // to the back stack lets back navigation return to the
                                            // details screen.
                                            transaction.replace(
                                                R.id.frame_layout_container,
                                                checkPhoneVerificationFragment,
                                                null
                                            )
                                            transaction.addToBackStack("PersonalDetailsFragment")
                                            transaction.commit()
                                        }
                                    }
                                }
                            }
                        }

                        Resource.Status.ERROR -> {
                            typedTarget.viewHolder?.submitButton?.showProgress(false)
                            // A generic retry message is the default and is replaced by the
                            // response's message only when that is non-empty.
                            var msg: String? = ResourceUtils.getString(R.string.error_try_again)
                            val errResponse = resource.data as VerifyPhoneResponse?
                            if (errResponse != null && !TextUtils.isEmpty(errResponse.message)) {
                                msg = errResponse.message
                            }

                            // handleVerificationFailure runs only for logged-out users whose
                            // response has errorCode 1; the toast below is shown in every error
                            // case.
                            if (!ZUtil.isLoggedIn() && errResponse != null && errResponse.errorCode!! == 1) {
                                typedTarget.handleVerificationFailure()
                            }

                            // 0 is Toast.LENGTH_SHORT.
                            Toast.makeText(typedTarget.hostActivity, msg, 0).show()
                        }

                        Resource.Status.LOADING -> {
                            // LOADING is the only status that turns the button's progress on.
                            typedTarget.viewHolder.submitButton.showProgress(true)
                        }

                        else -> {}
                    }
                } else {
                    // No resource at all is reported the same way as a failure without a server
                    // message.
                    typedTarget.viewHolder?.submitButton?.showProgress(false)
                    val msg = ResourceUtils.getString(R.string.error_try_again)
                    Toast.makeText(typedTarget.hostActivity, msg, 0).show()
                }
            }

            25 -> {
                val typedTarget = target as SmartMenuFragment
                // Null values are ignored; otherwise every adapter item is checked and only
                // matching positions are notified, with value as the payload for a partial rebind.
                if (value != null) {
                    typedTarget.adapter?.items?.forEachIndexed { index, item ->
                        val data = item as UniversalRvData
                        // The helper is fetched per item; with no view model or helper, no item is
                        // notified but onItemsUpdated is still called.
                        val helper = typedTarget.menuViewModel?.getMenuItemUpdateHelper()
                        if (helper != null && helper.shouldUpdateItem(data, value)) {
                            typedTarget.adapter?.notifyItemChanged(index, value)
                        }
                    }
                    // Called once after the loop, whether or not any item changed.
                    typedTarget.onItemsUpdated()
                }
            }

            26 -> {
                val typedTarget = target as BaseGenericFormActivity
                // Any emission closes the form activity; the value is not read.
                typedTarget.finish()
            }

            27 -> {
                val resource = value as Resource<Nothing>
                val typedTarget = target as HomeListGenericHeaderFragment
                // Each status maps to one fragment method, and any other status is ignored.
                when (resource.status) {
                    Resource.Status.SUCCESS -> typedTarget.handleSuccess(resource)
                    Resource.Status.ERROR -> typedTarget.handleError()
                    Resource.Status.LOADING -> typedTarget.showLoading()
                    else -> {
                    }
                }
            }

            28 -> {
                val data = value as DineActionProgressData
                val typedTarget = target as BaseCartFragment
                // The progress data is passed unchanged to the cart fragment's progress helper.
                typedTarget.actionProgressHelper.update(data)
            }

            else -> {
                // Every caseId not matched above, negative ones included, ends up here; a null
                // text clears the view, and nothing happens if the fragment has no text view.
                val text = value as String?
                val typedTarget = target as AudioInputBottomSheetChatSDKFragment
                typedTarget.textView?.let { tv -> tv.text = text }
            }
        }
    }
}
