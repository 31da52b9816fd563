/*
 * Routes one ValueObserver callback to one of thirty per-screen handlers, chosen by the integer
 * kind fixed at construction. Each branch casts the stored target and the incoming value to the
 * types its kind expects, then updates views, listeners or view-model state on that target. Five
 * branches hand off to private helpers that follow the same cast-then-apply pattern. Every branch
 * casts target with `as`, so the pairing of kind and target is a precondition: a mismatch throws
 * ClassCastException on the first value delivered. The observer keeps no state beyond its two
 * fields, so each delivery is handled independently.
 */
package com.library.zomato.ordering.orderForSomeOne.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.text.InputType
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.Toast

import com.application.zomato.R
import com.application.zomato.pro.common.snippets.activationCodeBottomSheet.ActivationCodeEditorListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.library.zomato.ordering.orderscheduling.OrderScheduleSelectorFragment
import com.library.zomato.ordering.review.RatingFormBottomSheet
import com.library.zomato.ordering.searchv14.AutoSuggestionV14Activity
import com.library.zomato.ordering.searchv14.view.AutoSuggestionTabsFragment
import com.library.zomato.ordering.views.genericbottomsheet.GenericBottomSheetV2
import com.zomato.android.zcommons.aerobar.AeroBarHelper
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.genericForm.BaseGenericFormActivity
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.otpBottomSheet.BaseOTPBottomSheet
import com.zomato.android.zcommons.refreshAction.data.RefreshCrystalPageData
import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData
import com.zomato.android.zcommons.search.data.SearchEventData
import com.zomato.android.zcommons.utils.ActionUtils
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity
import com.zomato.cartkit.genericOfferWall.view.OfferWallEditorListener
import com.zomato.chatsdk.chatcorekit.mqtt.ZMqttEvent
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatcorekit.utils.ChatCoreUtils
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.utils.ChatConstants
import com.zomato.chatsdk.viewmodels.ChatSDKMainActivityVM
import com.zomato.commons.events.BusEvent
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.crystal.util.RVType
import com.zomato.crystal.view.CrystalBottomSheetFragmentV2
import com.zomato.crystal.view.CrystalSupportPageFragment
import com.zomato.dining.trBookingFlowV2.view.TrBookingFragment
import com.zomato.gamification.handcricket.lobby.HCLobbyFragment
import com.zomato.library.locations.address.v2.models.AddressTag
import com.zomato.library.locations.address.v2.rv.AddressTagListHolder
import com.zomato.library.locations.address.v2.rv.LocationTagItemVH
import com.zomato.library.locations.share.SaveSharedAddressActivity
import com.zomato.reviewsFeed.chooserestaurant.ChooseRestaurantActivity
import com.zomato.reviewsFeed.feed.models.PostCommentPayload
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedSnippetClickListener
import com.zomato.reviewsFeed.feed.ui.viewmodel.BaseFeedViewModel
import com.zomato.reviewsFeed.feedback.data.PhotoClickEventData
import com.zomato.reviewsFeed.reviewv2.views.ReviewListFragment
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ScaleType
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.utils.ListUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils2.setIconData
import com.zomato.ui.atomiclib.utils.ViewUtils2.setTextDataWithOptions
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.atom.AudioFabClickListener
import com.zomato.ui.lib.data.action.BlockerType
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.data.action.TriviaRefreshPagesModel
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.molecules.AudioFab
import com.zomato.ui.lib.organisms.snippets.video.customViews.ViewClickDispatcher
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardBalanceActivity
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardClaimClickListener
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardClaimFragment
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardEditorActionListener
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardKeyListener
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardTextWatcher
import com.zomato.walletkit.giftCard.giftCardClaimFragmentData.GiftCardClaimResponseData
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardCustomisationFragment
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardLandingPageFragment
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardOrderSummaryFragment
import com.zomato.walletkit.wallet.moneyBottomsheet.MoneyBottomSheetRunnable
import com.zomato.walletkit.wallet.moneyBottomsheet.ZMoneyBottomSheet
import com.zomato.walletkit.wallet.moneyBottomsheet.ZMoneyBottomSheetPageData
import com.zomato.walletkit.wallet.utils.WalletUtils

import payments.zomato.paymentkit.adcbtouchpoints.view.ADCBTouchPointsActivity
import payments.zomato.paymentkit.creditlinewallet.view.CreditLineWalletSignUpActivity
import payments.zomato.paymentkit.creditlinewallet.viewmodel.CreditLineWalletState
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsActivity
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsPageType
import payments.zomato.paymentkit.paymentmethodsv2.response.Header
import payments.zomato.paymentkit.tokenisation.TokenisationOptInBottomSheetFragment
import payments.zomato.paymentkit.tokenisation.TokenisationOptInViewModel.TokenisationOptInState
import payments.zomato.paymentkit.ui.utils.PaymentsUiUtils

import com.zomato.lifecycle.ValueObserver

/**
 * Observer shared by many screens; [kind] selects which owner type [target] is and how the value is applied.
 */
class SwitchingObserver(@JvmField val target: Any?, @JvmField val kind: Int) : ValueObserver {

    /**
     * Handles kind 22. It binds a GiftCardCustomisationFragment header from a nullable HeaderData.
     * The back button listener is set even when the header is null, so back navigation works
     * before any header data arrives. Only the first entry of buttonList drives the header button.
     * The code null-checks that entry, so an empty list leaves the button unbound.
     */
    private fun bindHeader(param: Any?) {
        val headerData = param as HeaderData?
        val target = target as GiftCardCustomisationFragment

        target.backButton?.setOnClickListener(ViewClickDispatcher(target, 11))

        target.titleText?.let {
            ViewUtils2.setTextData(it, ZTextData.create(35, headerData?.title))
        }

        // A null header or a null button list skips this whole block. The title above has already
        // been set by this point.
        headerData?.buttonList?.let {
            val loc = ListUtils2.getSafely(0, it)
            if (loc != null) {
                // The default font is written back into the button data object itself. A later
                // rebind of the same object therefore sees semibold/400 and not null.
                loc.font = if (loc.font == null) {
                    TextSizeData("semibold", "400")
                } else {
                    loc.font
                }
                // The listener is attached together with the data, so the button is only clickable
                // once a first button exists.
                target.headerButton?.bindButtonData(loc, R.dimen.sushi_spacing_micro)
                target.headerButton?.setOnClickListener(FeedSnippetClickListener(28, target, loc))
            }
        }
    }

    /**
     * Handles kind 24. A non-null list replaces the order summary adapter's items. A null delivery
     * leaves the current items on screen.
     */
    private fun submitItems(param: Any?) {
        val data = param as ArrayList<UniversalRvData>?
        val target = target as GiftCardOrderSummaryFragment
        data?.let { target.adapter?.setItems(it) }
    }

    /**
     * Handles kind 25. A non-null bottom container shows the container, applies spacing, binds the
     * button and posts a runnable. Null data hides the container.
     */
    private fun showBottomContainer(param: Any?) {
        val data = param as ZMoneyBottomSheetPageData.BottomContainer?
        val target = target as ZMoneyBottomSheet
        if (data != null) {
            target.bottomContainer?.visibility = View.VISIBLE

            ViewUtils2.updateMargins(ResourceUtils.getDimen(R.dimen.sushi_spacing_base), 0, target.bottomContainer)

            target.bottomButton?.setButtonData(data.buttonData)
            // post returns a Boolean only when bottomButton exists, and that result is non-null
            // even if it is false. When bottomButton is null, the safe call yields null, so
            // execution falls through and hides the container again despite non-null data. The
            // runnable runs on the UI thread after the current layout pass.
            if (target.bottomButton?.post(MoneyBottomSheetRunnable(target, 1)) != null) {
                return
            }
        }
        target.bottomContainer?.visibility = View.GONE
    }

    /**
     * Handles kind 27. It maps the credit-line wallet state to the sign-up screen. Loaded paints
     * the content, Failed and Empty switch the no-content view to its matching state, and any
     * other state, including null, leaves the UI as it is.
     */
    private fun renderCreditLineState(param: Any?) {
        val state = param as CreditLineWalletState?
        val target = target as CreditLineWalletSignUpActivity
        when (state) {
            is CreditLineWalletState.Loaded -> {
                target.containerView?.background = ColorDrawable(ResourceUtils.getThemeColor(R.attr.themeColor100))

                // Android only applies statusBarColor when the window draws the system bar
                // backgrounds, so this flag must be set before the colour is assigned.
                target.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                target.window.statusBarColor = ResourceUtils.getThemeColor(R.attr.themeColor100)

                target.noContentView.visibility = View.GONE
                // The amount and grace-period texts are assigned before their visibility update,
                // so the update sees the new text.
                target.creditLimitAmountText.text = state.data.getCreditLimitAmount()
                PaymentsUiUtils.updateVisibility(target.creditLimitAmountText)

                target.gracePeriodMessageText.text = state.data.getGracePeriodMessage()
                PaymentsUiUtils.updateVisibility(target.gracePeriodMessageText)
            }

            CreditLineWalletState.Failed -> {
                // The activity is passed into the error state. The empty state takes no argument.
                target.noContentView.setErrorState(target)
            }

            CreditLineWalletState.Empty -> {
                target.noContentView.setEmptyState()
            }

            else -> {}
        }
    }

    /**
     * Handles kind 28. It styles the payment options header, but only on the SELECT page type;
     * other pages ignore the value. A null header falls back to the localized title string. A
     * present header uses its title, with black as the default title colour and blue 500 as the
     * default subtitle colour.
     */
    private fun applyPaymentHeader(param: Any?) {
        val headerData = param as Header?
        val target = target as PaymentOptionsActivity
        when (target.page) {
            PaymentOptionsPageType.SELECT -> {
                if (headerData == null) {
                    target.titleText?.text = target.getString(R.string.payments_select_payment_method_title)
                } else {
                    target.titleText?.text = headerData.title
                    val titleColor = headerData.titleColor
                    // The titleText null check only selects the colour branch; both branches
                    // already use safe calls.
                    if (titleColor != null && target.titleText != null) {
                        target.titleText?.setTextColor(PaymentsUiUtils.parseColor(titleColor))
                    } else {
                        target.titleText?.setTextColor(target.resources.getColor(R.color.sushi_black))
                    }
                    val subtitle = headerData.subtitle
                    // A null subtitle leaves the subtitle view's previous visibility and text
                    // untouched, so it is not hidden here.
                    if (subtitle != null) {
                        target.subtitleText?.visibility = View.VISIBLE
                        target.subtitleText?.text = subtitle
                        val subtitleColor = headerData.subtitleColor
                        if (subtitleColor != null) {
                            target.subtitleText?.setTextColor(PaymentsUiUtils.parseColor(subtitleColor))
                        } else {
                            target.subtitleText?.setTextColor(target.resources.getColor(R.color.sushi_blue_500))
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Each value is only meaningful for the target type bound to this observer's kind. Any kind
     * outside 0–28 falls to the final tokenisation branch.
     */
    override fun onChanged(param: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 shows the error string as a short toast, using the fragment's activity as
                // the context.
                val errorMessage = param as String?
                val target = target as OrderForSomeOneFragment
                Toast.makeText(target.activity, errorMessage, Toast.LENGTH_SHORT).show()
            }
            1 -> {
                // Kind 1 ignores the value entirely. Any emission simply triggers a schedule
                // refresh.
                val target = target as OrderScheduleSelectorFragment
                target.onScheduleUpdated()
            }
            2 -> {
                // Kind 2 casts to a non-null PhotoClickEventData. The media picker only opens when
                // the event carries a photo list. The fragment's result handler must match the
                // request code passed to startActivityForResult.
                val oldPhotosEvent = param as PhotoClickEventData
                val target = target as RatingFormBottomSheet
                oldPhotosEvent.list?.let {
                    Intent(target.context, SelectMediaActivity::class.java).apply {
                        putExtra("source", SelectMediaSource.WRITE_REVIEW)
                        putExtra("selected_media_photo_list", it)
                        putExtra("SHOW_PREVIEW", true)
                        putExtra("extra", oldPhotosEvent.extraData)
                        target.startActivityForResult(this, 6969)
                    }
                }
            }
            3 -> {
                // Kind 3 toggles voice search. This only happens when the host activity is
                // AutoSuggestionV14Activity; under any other activity, or with a null value,
                // nothing changes.
                val data = param as SearchEventData?
                val target = target as AutoSuggestionTabsFragment
                data?.let {
                    val activityObj = target.activity
                    if (activityObj is AutoSuggestionV14Activity) {
                        val isVoiceSearchActive = activityObj.voiceSearchState
                        // Enabling voice search sets the fragment flag and the activity's shared
                        // state, shows the voice view and adapts the aero bar to the search
                        // source. Disabling reverses all four steps and resets the aero bar.
                        if (data.shouldEnableVoiceSearch) {
                            target.isVoiceSearchEnabled = true
                            isVoiceSearchActive?.set(true)
                            target.voiceSearchView?.visibility = View.VISIBLE
                            AeroBarHelper.updateAeroBarForSearch(activityObj, data.source, false)
                        } else {
                            target.isVoiceSearchEnabled = false
                            isVoiceSearchActive?.set(false)
                            target.voiceSearchView?.visibility = View.GONE
                            AeroBarHelper.resetAeroBar(activityObj)
                        }
                    }
                }
            }
            4 -> {
                // Kind 4 ignores the value and forwards the emission to the bottom sheet's bus
                // handler.
                val target = target as GenericBottomSheetV2
                target.onBusEvent()
            }
            5 -> {
                val data = param as ActionItemData?
                val target = target as BaseGenericFormActivity
                // Kind 5 resolves the action with the activity's current tag as context. A null
                // action item is passed through to ActionUtils unchanged.
                ActionUtils.resolveActionItem(target.currentTag, data, target, flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
            }
            6 -> {
                val data = param as GenericBottomSheetData.HorizontalBottomButtons?
                val target = target as GenericFormBottomSheet
                // Kind 6 shows the horizontal button row only when both left and right button data
                // exist; either one missing hides the row.
                if (data?.leftButtonData == null || data.rightButtonData == null) {
                    target.horizontalButtonsLinearLayout.visibility = View.GONE
                } else {
                    target.horizontalButtonsLinearLayout.visibility = View.VISIBLE
                    // The two weights split the row. For example, proportionateWidth 0.4 gives the
                    // left button 0.6 and the right button 0.4. A null width gives the left button
                    // 1, and the raw null is passed for the right button.
                    if (data.leftButtonData != null) {
                        ViewUtils2.setLayoutWeight(target.leftBottomButton, 1 - (data.proportionateWidth ?: 0f))
                    }
                    if (data.rightButtonData != null) {
                        ViewUtils2.setLayoutWeight(target.rightBottomButton, data.proportionateWidth)
                    }
                    // The sheet layout is recomputed after the button row changes, and only once
                    // the fragment's view exists.
                    target.view?.let { view ->
                        target.adjustSheetLayout(view, target.getSheetLayoutConfig())
                    }
                }
            }
            7 -> {
                // Kind 7 treats the value as the remaining resend countdown in seconds. Any value
                // other than exactly -1 disables the button and shows, for example, "prefix 30s"
                // for 30. A value of -1 re-enables the button with a fixed label.
                val startTime = param as Long?
                val target = target as BaseOTPBottomSheet
                if (startTime == null || startTime.toLong() != -1L) {
                    // The enabled flag is set first, so the isButtonEnabled() argument read next
                    // reflects the new state: false here, true in the else branch.
                    target.resendOTPButton.setButtonEnabled(false)
                    BaseOTPBottomSheet.updateResendButton(
                            target.resendOTPButton, target.resendOTPButton.isButtonEnabled() == true,
                            "text", "medium", "${target.resendPrefixText} ${startTime}s")
                } else {
                    target.resendOTPButton.setButtonEnabled(true)
                    BaseOTPBottomSheet.updateResendButton(
                            target.resendOTPButton, target.resendOTPButton.isButtonEnabled() == true,
                            "text", "medium", "Resend OTP")
                }
            }
            8 -> {
                // Kind 8 drives the chat MQTT connection state on the view model from bus events.
                val event = param as BusEvent
                val target = target as ChatSDKMainActivityVM
                target.apply {
                    // A payload that is not a ZMqttEvent becomes null and falls to the empty else
                    // branch.
                    when (val mqttEvent = event.data as? ZMqttEvent) {
                        is ZMqttEvent.ConnectedEvent -> {
                            // A successful connection resets the failure counter, so retries are
                            // counted per run of consecutive failures.
                            retryCount = 0
                            ChatCoreUtils.setConnected(true)
                        }
                        is ZMqttEvent.ConnectionFailedEvent -> {
                            // Failures are counted, and the client disconnects only once the count
                            // exceeds the limit. With maxRetryCount 3, for example, the fourth
                            // consecutive failure disconnects.
                            retryCount++
                            if (retryCount > ChatConstants.maxRetryCount) {
                                disconnect()
                            }
                        }
                        is ZMqttEvent.NetworkStatusEvent -> {
                            // Network status is applied to the shared connected flag only when the
                            // event asks for an update.
                            if (mqttEvent.shouldUpdate) {
                                ChatCoreUtils.setConnected(mqttEvent.isConnected)
                            }
                        }
                        is ZMqttEvent.ReconnectRequestEvent -> {
                            // On a reconnect request the reset dialog may be posted first. The
                            // method then returns early without reconnecting when the network
                            // reads as connected and the reset dialog feature is enabled.
                            // Otherwise it reconnects. When shouldReconnect is false, it
                            // disconnects instead.
                            showResetChatDialog = false
                            if (shouldReconnect()) {
                                if (ChatConstants.isResetDialogEnabled && !showChatResetDialog) {
                                    showChatResetDialogLiveData.postValue(true)
                                }
                                val isNetworkAvailable = try {
                                    (ChatSdk.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
                                            ?.activeNetworkInfo?.isConnected
                                } catch (e: Exception) {
                                    // A failure while reading connectivity is logged and treated
                                    // as unknown (null). Null fails the check below, so the code
                                    // goes on to reconnect.
                                    ChatTracker.logException(e, true)
                                    null
                                }
                                // Example: connected is true and the dialog is enabled, so it
                                // returns. Connected is false, or the status is unknown, so it
                                // reconnects.
                                if (isNetworkAvailable != null && isNetworkAvailable && ChatConstants.isResetDialogEnabled) {
                                    return
                                }
                                reconnect()
                            } else {
                                disconnect()
                            }
                        }
                        else -> {}
                    }
                }
            }
            9 -> {
                // Kind 9 ignores the value. It animates the root layout's next layout pass only
                // when the view model reports the sheet as expanded and the behavior state is
                // STATE_EXPANDED.
                val target = target as CrystalBottomSheetFragmentV2
                if (target.viewModel?.isBottomSheetExpanded() == true &&
                        target.viewModel?.getCurrentBottomsheetState() == BottomSheetBehavior.STATE_EXPANDED) {
                    TransitionManager.beginDelayedTransition(target.rootLayout, AutoTransition())
                }
            }
            10 -> {
                val busEvent = param as BusEvent
                val target = target as CrystalSupportPageFragment
                // Kind 10 either applies targeted alternate actions or reloads the whole support
                // page, never both.
                var updatePerformed = false
                val data = busEvent.data as? RefreshCrystalPageData
                // A non-null alternateActions list counts as an update even when empty. An empty
                // list therefore neither changes items nor reloads the page.
                data?.alternateActions?.let {
                    updatePerformed = true
                    it.forEach { updateData ->
                        target.viewModel?.handleCarouselAction(updateData, null, RVType.CRYSTAL_SUPPORT_PAGE_RV, null)
                    }
                }
                if (!updatePerformed) {
                    // Without alternate actions, the page reloads. The loader shows by default
                    // when the payload is missing or its flag is null.
                    target.reloadPage(data?.shouldShowLoader ?: true)
                }
            }
            11 -> {
                val busEvent = param as BusEvent
                val target = target as TrBookingFragment
                // Kind 11 refreshes the booking page in a fixed order: store the refresh data,
                // prepare, show the content loader, show loaders at the given indexes, then reload
                // using the current items. A payload of another type is passed on as null.
                val data = busEvent.data as? RefreshTrBookingPageActionData
                target.getViewModel().updateRefreshData(data, null)
                target.prepareRefresh()
                target.binding.contentContainer.setLoaderVisibility(true)
                target.showLoadersAt(data?.loaderIndexes)
                target.getViewModel().loadPage(target.getViewModel().pageItems, false)
            }
            12 -> {
                val busEvent = param as BusEvent
                val target = target as HCLobbyFragment
                val model = busEvent.data as? TriviaRefreshPagesModel
                // Kind 12 refreshes only when the event's page type matches this lobby's. If both
                // page types are null, the equality also holds and the refresh runs.
                if (model?.pageType == target.initModel?.pageType) {
                    target.initModel?.postBody = model?.postBody
                    // The app bar is expanded without animation and the list is moved before data
                    // is refetched with the new post body.
                    target.appBarLayout?.setExpanded(true, false)
                    target.recyclerView?.v0(0)
                    target.viewModel?.getData()
                }
            }
            13 -> {
                val addressTag = param as AddressTag?
                val target = target as LocationTagItemVH
                // Kind 13 marks a tag item selected exactly when the emitted tag equals its own. A
                // null emission deselects every item except one whose own tag is also null.
                target.toggleButton.setSelectedState(addressTag == target.tagData?.addressTag)
            }
            14 -> {
                // Kind 14 casts to a non-null Boolean and maps true to a visible loader and false
                // to gone.
                val showPreloading = param as Boolean
                val target = target as AddressTagListHolder
                target.loaderView.visibility = if (showPreloading) View.VISIBLE else View.GONE
            }
            15 -> {
                val loading = param as Boolean?
                val target = target as SaveSharedAddressActivity
                // Kind 15 shows the shimmer while loading is true and hides it otherwise. It does
                // nothing if the binding is not yet available.
                target.binding?.shimmerView?.visibility = if (loading!!) View.VISIBLE else View.GONE
            }
            16 -> {
                val loading = param as Boolean
                val target = target as ChooseRestaurantActivity
                // Kind 16 toggles the progress view from a non-null Boolean.
                target.binding.progressView.visibility = if(loading) View.VISIBLE else View.GONE
            }
            17 -> {
                val event = param as BusEvent
                // Kind 17 forwards only PostCommentPayload events and drops other payloads.
                // postValue lets the bus deliver from any thread.
                val target = target as BaseFeedViewModel
                val payload = event.data
                if (payload is PostCommentPayload) {
                    target.postCommentEvent.postValue(payload)
                }
            }
            18 -> {
                // Kind 18 expects a Pair of a Resource and a hasMoreData Boolean. ERROR resources
                // are dropped entirely, including their hasMoreData flag.
                val data = param as Pair<*, *>
                val target = target as ReviewListFragment
                if ((data.first as Resource<*>).status != Resource.Status.ERROR) {
                    val first = data.first as Resource<*>
                    // hasMoreData is stored before the resource is handled, so the handling code
                    // sees the updated paging flag.
                    target.getViewModel().hasMoreData = data.second as Boolean
                    target.handleResource(first)
                }
            }
            19 -> {
                // Kind 19 renders the audio button for an integer state. State 1 shows the pause
                // icon and every other state shows the play icon.
                val state = param as Int
                val target = target as AudioFab
                target.state = state
                // The click listener is reattached on every state change.
                target.viewHolder?.clickTarget?.setOnClickListener(AudioFabClickListener(target, 1))
                target.viewHolder?.icon?.let { icon ->
                    icon.visibility = View.VISIBLE
                    icon.text = icon.context
                            .getString(if (state == 1) R.string.icon_font_mer_pause else R.string.icon_font_play)
                    icon.textSize = ViewUtils2.getDimension(R.dimen.sushi_spacing_micro, icon.context)
                    icon.setTextColor(icon.context.resources.getColor(R.color.sushi_blue_500))
                    // This DIP-unit call runs after the dimension-based size above, so it sets the
                    // icon's final text size.
                    icon.setTextSize(TypedValue.COMPLEX_UNIT_DIP, target.iconTextSize)
                }
                target.viewHolder?.label?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, target.labelTextSize)
                // States -1 and 99 hide the label; every other state shows it.
                if (state == -1 || state == 99) {
                    target.viewHolder?.label?.visibility = View.GONE
                } else {
                    target.viewHolder?.label?.visibility = View.VISIBLE
                }
                target.viewHolder?.clickTarget?.let { view ->
                    val color = view.context.resources.getColor(R.color.sushi_white)
                    val radius = ViewUtils2.getDimension(R.dimen.sushi_large_capsule_tag_corner_radius, target.context)
                    val strokeColor = view.context.resources.getColor(R.color.sushi_blue_500)
                    // The background is white with a blue 500 stroke of the dimen_point_five
                    // width. The stroke width falls back to 0 when no context is available.
                    ViewUtils2.setRoundedBackgroundWithStroke(target, color, radius, strokeColor,
                            view.context?.let { ViewUtils2.getDimension(R.dimen.dimen_point_five, it) } ?: 0f)
                }
            }
            20 -> {
                // Kind 20 ignores the value and restarts the balance screen. It reads the current
                // intent, finishes the activity found from the target, then starts that same
                // intent. It is skipped while the activity is finishing or destroyed. Both checks
                // are evaluated, because `and` does not short-circuit.
                val target = target as GiftCardBalanceActivity
                if (!target.isFinishing and !target.isDestroyed) {
                    val intent = target.intent
                    val contextThemedWrapper = ViewUtils2.findActivity(target)
                    contextThemedWrapper?.finish()
                    target.startActivity(intent)
                }
            }
            21 -> {
                // Kind 21 builds the gift card claim form from a response. The loader is hidden
                // and the data stored even when the response is null; everything else requires
                // non-null data.
                val data = param as GiftCardClaimResponseData?
                val target = target as GiftCardClaimFragment
                target.loaderView?.visibility = View.GONE
                target.initModel?.setData(data)

                data?.let {
                    val headerTitle = it.headerTitle
                    if (headerTitle != null) {
                        target.interaction?.setHeaderTitle(headerTitle)
                    }

                    ViewUtils2.setImageData(target.imageView, it.imageData, 2.0f)

                    // The model's scale type maps onto ImageView's. Unknown or absent values
                    // default to CENTER_CROP.
                    if (it.imageData?.scaleType != null) {
                        target.imageView?.scaleType = when (it.imageData?.scaleType) {
                            ScaleType.FIT_XY -> ImageView.ScaleType.FIT_XY
                            ScaleType.CENTER_INSIDE -> ImageView.ScaleType.CENTER_INSIDE
                            ScaleType.CENTER_CROP -> ImageView.ScaleType.CENTER_CROP
                            else -> ImageView.ScaleType.CENTER_CROP
                        }
                    } else {
                        target.imageView?.scaleType = ImageView.ScaleType.CENTER_CROP
                    }

                    target.infoSnippet?.setData(it.infoViewData)
                    val textField = it.textField
                    if (textField != null) {
                        val formatString = textField.format
                        if (formatString != null) {
                            val textValue = textField.text?.text
                            // Card-number boxes are built only once, while cardNumberLength is
                            // still 0. Later deliveries skip rebuilding but still refresh the
                            // texts, button and focus below.
                            if (target.cardNumberLength == 0) {
                                for (char in formatString) {
                                    // Each 'X' in the format is one digit box. For example,
                                    // "XXXX-XXXX" gives a length of 8.
                                    if (char == 'X') {
                                        target.cardNumberLength++
                                    }
                                }
                                // With a length of 8 on a 1080 px screen, 1080 / 9.6 = 112.5,
                                // which truncates to 112 px per box. The pin boxes reuse this
                                // width.
                                target.fieldWidth = (ViewUtils2.getScreenWidth() / (target.cardNumberLength * 1.2)).toInt()
                                formatString.forEachIndexed { index, char ->
                                    if (char == 'X') {
                                        // prefillIndex advances once for every X slot. If the
                                        // prefill text is shorter than the number of X slots, the
                                        // remaining slots get no prefill character.
                                        val giftBox = target.createInputField(index, target.fieldWidth, textValue?.getOrNull(target.prefillIndex++))
                                        // Only non-null boxes join cardNumberFields, and that list
                                        // is what the listener wiring below iterates.
                                        if (giftBox != null) {
                                            target.cardNumberFields.add(giftBox)
                                        }
                                        target.cardNumberContainer?.addView(giftBox)
                                    } else if (char == '-') {
                                        // A '-' adds a visual separator. Any other character in
                                        // the format is ignored.
                                        target.cardNumberContainer?.addView(target.createSeparator())
                                    }
                                }

                                // Every box gets its own watcher, key listener and editor
                                // listener, each carrying the box's index, so input can move
                                // between neighbours. Only the last box gets IME Done, and only
                                // when enabled; all others get Next.
                                target.cardNumberFields.forEachIndexed { localIndex, element ->
                                    val textWatcher = GiftCardTextWatcher(target, target.cardNumberFields, target.cardNumberLength, false)
                                    val keylistener = GiftCardKeyListener(target, target.cardNumberFields)
                                    val editorActionListener = GiftCardEditorActionListener(target, target.cardNumberFields)

                                    textWatcher.position = localIndex
                                    keylistener.position = localIndex
                                    editorActionListener.position = localIndex
                                    element.setTextWatcher(textWatcher)
                                    element.editText.setOnKeyListener(keylistener)
                                    element.editText.setOnEditorActionListener(editorActionListener)
                                    element.editText.inputType = InputType.TYPE_CLASS_NUMBER
                                    element.editText.imeOptions =
                                            if ((localIndex == target.cardNumberLength - 1) && target.isImeDoneEnabled())
                                                EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT
                                    // A TextView holds a single editor action listener, so this
                                    // one replaces the GiftCardEditorActionListener set a few
                                    // lines above.
                                    element.editText
                                            .setOnEditorActionListener(OfferWallEditorListener(target, 2))
                                }
                            }
                        }
                    }

                    val pinFormat = it.pinField?.format
                    if (pinFormat != null) {
                        // Pin boxes are likewise built once, while pinLength is 0. They have no
                        // prefill character and reuse fieldWidth from the card number boxes.
                        if (target.pinLength == 0) {
                            pinFormat.forEachIndexed { index, char ->
                                if (char == 'X') {
                                    target.pinLength++
                                    val giftBox = target.createInputField(index, target.fieldWidth, null)
                                    if (giftBox != null) {
                                        target.pinFields.add(giftBox)
                                    }
                                    target.pinContainer?.addView(giftBox)
                                } else if (char == '-') {
                                    target.pinContainer?.addView(target.createSeparator())
                                }
                            }
                            target.pinFields.forEachIndexed { localIndex, element ->
                                val textWatcher = GiftCardTextWatcher(target, target.pinFields, target.pinLength, true)
                                val keylistener = GiftCardKeyListener(target, target.pinFields)
                                val editorActionListener = GiftCardEditorActionListener(target, target.pinFields)

                                editorActionListener.position = localIndex
                                textWatcher.position = localIndex
                                keylistener.position = localIndex
                                element.editText.setOnKeyListener(keylistener)
                                element.setTextWatcher(textWatcher)
                                element.editText.setOnEditorActionListener(editorActionListener)
                                element.editText.inputType = InputType.TYPE_CLASS_NUMBER
                                // Pin input is masked with the password transformation while the
                                // keyboard stays numeric.
                                element.editText.transformationMethod =
                                        PasswordTransformationMethod.getInstance()
                                element.editText.imeOptions =
                                        if ((localIndex == target.pinLength - 1) && target.isImeDoneEnabled())
                                            EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT
                                // As with the card boxes, this replaces the editor action listener
                                // set earlier for the same field.
                                element.editText
                                        .setOnEditorActionListener(ActivationCodeEditorListener(target, 4))
                            }
                        }
                        // The visibility toggle icon is set and wired on every delivery that has a
                        // pin format.
                        target.pinVisibilityIcon?.let { view ->
                            view.setIconData(ZIconData.create(
                                    IconData("e843", colorData = ColorData("theme", "500"))
                            ))
                        }

                        target.pinVisibilityIcon?.setOnClickListener(ViewClickDispatcher(target, 9))
                    } else {
                        // A response without a pin format hides the pin visibility toggle.
                        target.pinVisibilityIcon?.visibility = View.GONE
                    }

                    val blockerData = it.blockerData
                    // Only an ACTION-type blocker runs its click action, and it runs as soon as
                    // the response arrives, provided the fragment is attached to an activity.
                    if (blockerData != null && blockerData.type == BlockerType.ACTION) {
                        target.activity?.let { activity ->
                            WalletUtils.handleClickAction(activity, blockerData.clickAction)
                        }
                    }

                    target.expandedContainer?.visibility = View.VISIBLE
                    target.actionButton?.bindButtonData(it.expandedButton, R.dimen.dimen_0)
                    target.expandedTitleText?.setTextDataWithOptions(ZTextData.create(33, it.expandedTitle))
                    target.cardNumberTitleText?.setTextDataWithOptions(ZTextData.create(22, it.textField?.title))
                    target.pinTitleText?.setTextDataWithOptions(ZTextData.create(22, it.pinField?.title))
                    target.actionButton?.setOnClickListener(GiftCardClaimClickListener(target))

                    target.bottomTextView?.setTextDataWithOptions(
                            ZTextData.create(22, it.bottomText),
                            clickable = it.bottomText?.isClickable
                                    ?: false, markDownVersion = it.bottomText?.markDownVersion)

                    // The action button starts grey and non-clickable on every delivery. Nothing
                    // in this branch re-enables it.
                    target.actionButton?.setButtonColor(ResourceUtils.getColor(R.color.sushi_grey_400))
                    target.actionButton?.isClickable = false
                    // The whole response is tracked whenever a tracking provider is configured.
                    AtomicLibInit.commonsProvider?.getTrackingProvider()?.let { provider ->
                        provider.track(data)
                    }

                    // All card and pin boxes lose focus after binding, so no box holds focus once
                    // the form is rebuilt or refreshed.
                    target.cardNumberFields.forEach { giftBox ->
                        giftBox.clearFocus()
                    }
                    target.pinFields.forEach { giftBox ->
                        giftBox.clearFocus()
                    }
                }
            }
            22 -> {
                bindHeader(param)
            }
            23 -> {
                // Kind 23 mirrors kind 24 for the landing page. A null list keeps the current
                // items.
                val data = param as ArrayList<UniversalRvData>?
                val target = target as GiftCardLandingPageFragment
                data?.let { target.adapter?.setItems(it) }
            }
            24 -> {
                submitItems(param)
            }
            25 -> {
                showBottomContainer(param)
            }
            26 -> {
                // This bare cast requires a non-null String and smart-casts param for the call
                // below.
                param as String
                val target = this.target as ADCBTouchPointsActivity
                target.showMessage(param)
            }
            27 -> {
                renderCreditLineState(param)
            }
            28 -> {
                applyPaymentHeader(param)
            }
            else -> {
                // Handles every kind not matched above. It maps tokenisation opt-in states onto
                // the bottom sheet.
                param as TokenisationOptInState?
                val target = target as TokenisationOptInBottomSheetFragment
                when (param) {
                    is TokenisationOptInState.Success -> {
                        // Only the status "success" completes the opt-in. It dismisses the dialog,
                        // clears the pending flag and notifies the listener. Any other status
                        // shows a non-empty message if one exists, then dismisses without clearing
                        // the flag.
                        if (param.response.status == "success") {
                            target.dialog?.dismiss()
                            target.isOptInPending = false
                            target.listener?.onOptInSuccess(param.response)
                        } else {
                            if (!TextUtils.isEmpty(param.response.message)) {
                                target.showError(param.response.message!!)
                            }
                            target.dialog?.dismiss()
                        }
                    }
                    is TokenisationOptInState.Failure -> {
                        // A failure shows its message when present and always dismisses the
                        // dialog.
                        param.message?.let { target.showError(it) }
                        target.dialog?.dismiss()
                    }
                    TokenisationOptInState.Loading -> {
                        // Loading disables the primary button and shows its spinner. Null and any
                        // other state are ignored.
                        target.bottomButton1.setButtonEnabled(false)
                        target.bottomButton1.setLoading(true)
                    }
                    else -> {}
                }
            }
        }
    }
}
