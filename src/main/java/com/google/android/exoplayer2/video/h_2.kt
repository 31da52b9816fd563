/*
 * Adapts one captured object, target, to fourteen callback interfaces, so a single class can act
 * as a mapping function, a view model factory, an activity-result callback, a click handler and
 * several listeners. Each callback casts target to the type it expects and forwards to it. apply,
 * get, onActivityResult and onClick choose a branch by the integer tag, while the other methods
 * ignore tag. A tag must be paired with a target of the matching type, or the cast throws when the
 * callback fires rather than at construction. The default tag, 23, lands in the fallback branch of
 * all four switches.
 */
package com.google.android.exoplayer2.video

import android.app.Activity
import android.os.AsyncTask
import android.speech.RecognizerIntent
import android.view.Display
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.camera.core.ReferralShareListener
import androidx.core.util.Supplier
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.application.zomato.R
import com.calvizo.calvizoCommonsKit.base.interaction.constants.CalvizoInteractionSources
import com.calvizo.calvizoCommonsKit.ui.interaction.CalvizoSnippetInteractionProvider
import com.calvizo.commonWidgetizedUiKit.ui.model.CommonWidgetizedRepository
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.P
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.daldelia.quickdelivery.base.cart.CartBase
import com.daldelia.quickdelivery.common.payments.viewModel.PaymentsHelperViewModel
import com.library.zomato.ordering.crystal.tips.TipsCartBottomSheet
import com.daldelia.quickdelivery.quickDeliveryCrystalPage.view.tips.data.TipsCartInitModel
import com.daldelia.quickdelivery.quickDeliveryCrystalPage.view.tips.data.TipsCartModel
import com.daldelia.quickdelivery.quickDeliveryCrystalPage.view.tips.repository.TipsRespository
import com.daldelia.quickdelivery.quickDeliveryCrystalPage.view.tips.viewModel.TipsCartVMImpl
import com.daldelia.quickdelivery.ui.base.payments.PaymentRepository
import com.daldelia.quickdelivery.ui.base.payments.views.BasePaymentFragment
import com.daldelia.quickdelivery.ui.screens.cart.CartRepository
import com.daldelia.quickdelivery.ui.screens.cart.CartViewModel
import com.daldelia.quickdelivery.ui.screens.cart.views.CartSnippetInteraction
import com.daldelia.quickdelivery.ui.screens.gifting.GiftingFragment
import com.daldelia.quickdelivery.ui.screens.gifting.GiftingViewModel
import com.daldelia.quickdelivery.ui.screens.orderdetails.OrderDetailsFragment
import com.daldelia.quickdelivery.ui.screens.orderdetails.OrderDetailsRepository
import com.daldelia.quickdelivery.ui.screens.orderdetails.OrderDetailsViewModel
import com.daldelia.quickdelivery.ui.screens.pdp.PdpViewModel
import com.daldelia.quickdelivery.ui.screens.pdp.data.PdpRepository
import com.daldelia.quickdelivery.ui.screens.pdp.views.PDPBottomSheetFragment
import com.daldelia.quickdelivery.ui.screens.print.viewmodels.CalvizoPrintLandingPageViewModel
import com.daldelia.quickdelivery.ui.screens.print.views.CalvizoPrintLandingPageFragment
import com.daldelia.quickdelivery.ui.screens.searchListing.models.SearchType
import com.daldelia.quickdelivery.ui.screens.searchListing.views.SearchListingFragment
import com.library.zomato.ordering.dateRangePicker.DateRangePickerViewModel
import com.library.zomato.ordering.leaderboard.LeaderBoardFragment
import com.library.zomato.ordering.menucart.repo.NetworkResource
import com.library.zomato.ordering.order.history.OrderHistoryFragment
import com.library.zomato.ordering.order.referral.ReferralActivity
import com.library.zomato.ordering.order.referral.ReferralTask
import com.library.zomato.ordering.preferences.domain.UserPreferenceViewModelImpl
import com.library.zomato.ordering.utils.ViewClickHandler
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1PageVM
import com.zomato.android.zcommons.dateRangePicker.views.DateRangePickerView
import com.zomato.android.zcommons.genericForm.DispatchingCallback
import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListGenericHeaderFragment
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheetVMImpl
import com.zomato.android.zcommons.genericlisting.data.GenericListingResponse
import com.zomato.android.zcommons.genericlisting.utils.`GenericListingCurationLogic$addCustomCurationLogic$1$2`
import com.zomato.android.zcommons.genericlisting.utils.`GenericListingCurationLogic$addCustomCurationLogic$1$3`
import com.zomato.android.zcommons.genericlisting.utils.`GenericListingCurationLogic$addCustomCurationLogic$1$4`
import com.zomato.android.zcommons.genericlisting.utils.`GenericListingCurationLogic$addCustomCurationLogic$1$6`
import com.zomato.android.zcommons.genericlisting.utils.`GenericListingCurationLogic$addCustomCurationLogic$1$7`
import com.zomato.android.zcommons.genericlisting.utils.GenericListingCurator
import com.zomato.android.zcommons.genericlisting.utils.MultilineSnippetBorderConfiguration
import com.zomato.android.zcommons.genericlisting.utils.TextSnippetBorderConfiguration
import com.zomato.android.zcommons.genericlisting.viewmodel.GenericListingViewModel
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.permissions.PermissionDialogData
import com.zomato.android.zcommons.permissions.PermissionDialogHelper
import com.zomato.android.zcommons.permissions.PermissionUtils
import com.zomato.android.zcommons.permissions.StoragePermissionStatus
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltipController
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity
import com.zomato.chatsdk.activities.NewTicketActivity
import com.zomato.chatsdk.activities.fragments.base.ImagePreviewBaseFragment
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.crystal.view.CrystalActionListener
import com.zomato.crystal.view.CrystalMapFragment
import com.zomato.crystal.view.CrystalTopFragmentV2
import com.zomato.gamification.handcricket.room.HCRoomResponse
import com.zomato.gamification.handcricket.room.HCRoomViewModel
import com.zomato.sushilib.utils.theme.ThemeColorUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.ActionClickHandler
import com.zomato.ui.atomiclib.data.interfaces.TooltipDismissCallback
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.organisms.snippets.accordion.type14.AccordionSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type3.V4ImageTextSnippetDataType3Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12.ZMultilineTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.ZTextSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType4
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data

import io.valnetra.c_2

import java.util.Date

/**
 * target and tag are set at construction and never reassigned. Because target is Any?, nothing
 * checks its type until a callback casts it. A null target fails every cast except the nullable
 * one in onDismiss.
 */
class h_2(val target: Any? = null, val tag: Int = 23) : i_2.b_2.a_2, com.google.android.gms.tasks.a_2, com.google.android.gms.tasks.f_2,
    Supplier<Any?>, ActivityResultCallback<Any?>, ActionClickHandler, Function<Any?, Any?>, ViewClickHandler,
    com.panoramagl.ios.a_2.b_2, DateRangePickerView.DateRangeListener, SwipeRefreshLayout.OnRefreshListener,
    NitroTooltipController.DismissListener, GoogleMap.OnInfoWindowClickListener, CrystalActionListener {

    /**
     * Returns a different kind of value per tag: whatever the preference mapper returns for 15,
     * the listing response carried by the resource for 22, and Unit for every other tag, so
     * callers cannot rely on one result type.
     */
    override fun apply(input: Any?): Any? {
        when (tag) {
            // Delegates entirely to the view model's static mapper and passes the view model in
            // explicitly.
            15 -> {
                val viewModel = target as UserPreferenceViewModelImpl
                val resource = input as Resource<*>
                return UserPreferenceViewModelImpl.mapPreferenceResource(viewModel, resource)
            }
            // Turns each listing Resource emission into view model updates: an overlay for loading
            // and error, and full page state plus curated items on success. The .value assignments
            // are allowed by LiveData only on the main thread, so this branch must be invoked
            // there.
            22 -> {
                val resource = input as Resource<*>
                val viewModel = target as GenericListingViewModel
                when (resource.status) {
                    // The same overlayLiveData is replaced on error and reset to overlay type 0 on
                    // success, so the latest emission decides which overlay is visible.
                    Resource.Status.LOADING -> {
                        viewModel.overlayLiveData.value = NitroOverlayData().apply {
                            setOverlayType(2)
                            setSizeType(1)
                            setProgressBarType(1)
                        }
                    }
                    Resource.Status.ERROR -> {
                        viewModel.overlayLiveData.value = NitroOverlayData().apply {
                            // The retry listener depends on connectivity at the moment of the
                            // error. With a network, ncv type 1 is used with the P callback.
                            // Without one, ncv type 0 is used with a DispatchingCallback.
                            if (NetworkUtils.isNetworkAvailable()) {
                                setNcvType(1)
                                setNcvRefreshClickListener(P(viewModel, 20))
                            } else {
                                setNcvType(0)
                                setNcvRefreshClickListener(DispatchingCallback(viewModel, 2))
                            }
                            setSizeType(5)
                            setOverlayType(1)
                        }
                    }
                    // A successful resource with null data changes nothing here, so the overlay
                    // set by an earlier loading emission stays in place.
                    Resource.Status.SUCCESS -> {
                        (resource.data as GenericListingResponse?)?.let { genericListingResponse ->

                            viewModel.results = genericListingResponse.results
                            // useStaggered is stored before curation because both the curator and
                            // the video sizing below read it; a null value counts as not
                            // staggered.
                            viewModel.useStaggered = genericListingResponse.useStaggered
                            viewModel.bgColorLiveData?.value = genericListingResponse.bgColor
                            viewModel.overlayLiveData.value = NitroOverlayData().apply {
                                setOverlayType(0)
                            }
                            // The top-level header title wins; the nested response data title is
                            // used only when the top-level one is null.
                            viewModel.headerLiveData.value = genericListingResponse.headerTitle ?: genericListingResponse.genericListingResponseData?.headerTitle
                            viewModel.bottomButtonLiveData.value = genericListingResponse.bottomButton
                            viewModel.bottomButtonContainerLiveData.value = genericListingResponse.bottomButtonContainer
                            // These three fields use postValue while the rest use .value. Their
                            // observers therefore run in a later main-thread pass and can see the
                            // new items before the pull-to-refresh, polling and blocker updates
                            // arrive.
                            viewModel.pullToRefreshLiveData.postValue(genericListingResponse.genericListingResponseData?.pullToRefreshModel)
                            viewModel.pollingLiveData.postValue(genericListingResponse.genericListingResponseData?.pollingData)
                            viewModel.blockerItemsLiveData.postValue(genericListingResponse.blockerItems)
                            // Curation turns the response into the flat snippet list. The loop
                            // below then changes spacing and size on those same objects before the
                            // list is published.
                            val curator = GenericListingCurator(viewModel.useStaggered ?: false, genericListingResponse.shouldIgnoreEmptySnippet)
                            val result = curator.curate(genericListingResponse, null)
                            // Each element is adjusted according to its runtime type, and
                            // unmatched types are published unchanged. The index is used only to
                            // look up the following element.
                            result.forEachIndexed { i, data ->

                                val nextData = ListUtils.getSafely(i + 1, result)
                                when (data) {
                                    is TextSnippetType3Data -> {
                                        data.setBorderMarginConfiguration(TextSnippetBorderConfiguration())
                                        data.setSpacingConfiguration(`GenericListingCurationLogic$addCustomCurationLogic$1$2`())
                                    }
                                     is ZTextSnippetType5Data -> {
                                        // Bordered snippets get dimen_10 for the fifth and sixth
                                        // layout values and unbordered ones get femto spacing; the
                                        // first four values stay zero.
                                        val borderSpacing = if (data.getBorder() == null) R.dimen.sushi_spacing_femto else R.dimen.dimen_10
                                        data.setLayoutConfigData(
                                            LayoutConfigData(
                                                0, 0, 0, 0,
                                                borderSpacing,
                                                borderSpacing,
                                                R.dimen.sushi_spacing_femto,
                                                R.dimen.sushi_spacing_femto
                                            )
                                        )
                                    }
                                     is V4ImageTextSnippetDataType3Data -> {
                                        // The sixth layout value becomes the extra spacing only
                                        // when the snippet has no bottom separator and the next
                                        // element is not a HorizontalRvData; otherwise it is femto
                                        // spacing.
                                        data.setLayoutConfigData(
                                            LayoutConfigData(
                                                0, 0, 0, 0,
                                                R.dimen.sushi_spacing_femto,
                                                if (data.bottomSeparator == null && nextData !is HorizontalRvData) {
                                                    R.dimen.sushi_spacing_extra
                                                } else {
                                                    R.dimen.sushi_spacing_femto
                                                },
                                                R.dimen.sushi_spacing_femto,
                                                R.dimen.sushi_spacing_femto
                                            )
                                        )
                                        data.setSpacingConfiguration(`GenericListingCurationLogic$addCustomCurationLogic$1$3`())
                                    }
                                     is AccordionSnippetDataType14 -> {
                                        data.setSpacingConfiguration(`GenericListingCurationLogic$addCustomCurationLogic$1$4`())
                                    }
                                     is ZMultilineTextSnippetDataType12 -> {
                                        data.setBorderMarginConfiguration(MultilineSnippetBorderConfiguration())
                                        data.setSpacingConfiguration(`GenericListingCurationLogic$addCustomCurationLogic$1$6`())
                                    }
                                     is VideoSnippetDataType4 -> {
                                        // Sizing happens only in staggered mode with a positive
                                        // section count, and the count check also keeps the
                                        // division below from dividing by zero.
                                        if (viewModel.useStaggered == true && data.getSectionData() != null && data.getSectionData()!!.getTotalSectionCount() > 0) {
                                            // Column width is the screen width split evenly by
                                            // section count, minus twice the mini spacing.
                                            // Example: a 1080 screen, a count of 3 and 8 px of
                                            // mini spacing give 360 - 16 = 344.
                                            val width = (ViewUtils2.getScreenWidth() / data.getSectionData()!!.getTotalSectionCount()) - (2 * ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini).toInt())
                                            // Width and height are that column width times the
                                            // section's width and height units, each defaulting to
                                            // 1. With a width of 1 and a height of 2, the example
                                            // above gives 344 by 688.
                                            data.setImageWidth(width * (data.getSectionData()!!.getWidth() ?: 1))
                                            data.setImageHeight(width * (data.getSectionData()!!.getHeight() ?: 1))
                                        }
                                        data.setSpacingConfiguration(`GenericListingCurationLogic$addCustomCurationLogic$1$7`())
                                    }
                                }
                            }
                            // The list is published only after every element has been adjusted, so
                            // observers receive fully configured snippets.
                            viewModel.itemsLiveData.value = result
                            // An impression is tracked only when the atomic library provider is
                            // set, and therefore only on success with non-null data.
                            AtomicLibInit.provider?.getTrackingProvider()?.let {
                                it.trackImpression(genericListingResponse)
                            }
                        }
                    }
                    else -> {
                    }
                }
                // The response is returned for every status, so on loading or error the result is
                // whatever data that resource carries, possibly null.
                return resource.data as GenericListingResponse?
            }
            else -> {
                // The fallback branch, also taken for the default tag 23, maps a room
                // NetworkResource onto the room view model. It uses postValue only, so it may run
                // off the main thread.
                val viewModel = target as HCRoomViewModel
                val resource = input as NetworkResource<*>
                // Every status other than SUCCESS, not only failures, posts the generic error
                // string.
                if (resource.status == NetworkResource.Status.SUCCESS) {
                    // Each field is posted only when non-null, so a response missing a field
                    // leaves that LiveData holding its previous value.
                    val response = resource.data as HCRoomResponse?
                    response?.toolbarData?.let {
                        viewModel.toolbarLiveData.postValue(
                            it
                        )
                    }
                    response?.headerData?.let {
                        viewModel.headerLiveData.postValue(
                            it
                        )
                    }
                    response?.bottomImage?.let {
                        viewModel.bottomImageLiveData.postValue(
                            it
                        )
                    }
                    response?.pageLoadAction?.let {
                        viewModel.pageLoadActionLiveData.postValue(
                            it
                        )
                    }
                    response?.bgGradient?.let {
                        viewModel.bgGradientLiveData.postValue(
                            it
                        )
                    }
                } else {
                    viewModel.errorLiveData.postValue(ResourceUtils.getString(R.string.something_went_wrong))
                }
                return Unit
            }
        }
    }

    /**
     * Forwards the action to the fragment's view model; a null view model silently drops the
     * click.
     */
    override fun onActionClick(item: ActionItemData?) {
        val fragment = target as CrystalTopFragmentV2
        fragment.viewModel?.onActionClick(item)
    }

    /**
     * Stores the selection, tells the host callback what to display, then schedules a debounced
     * network call.
     */
    override fun onDateRangeChanged(start: Date?, end: Date?) {
        val viewModel = target as DateRangePickerViewModel
        viewModel.startDate = start
        viewModel.endDate = end
        // A null end means only the start is chosen, which is exposed as isEndDateSelected being
        // false.
        viewModel.isEndDateSelected.value = end != null
        val dateFormat = viewModel.dateFormat
        // With both dates, the callback receives state 0 and two formatted dates. With no end, it
        // receives state 12, the formatted start and the endDate placeholder string. A missing
        // callback skips the display update.
        end?.let { endDate ->
            viewModel.callbackRef.get()?.let {
                it.setSelectedDates(0, dateFormat.format(start), dateFormat.format(endDate))
            }
        } ?: viewModel.callbackRef.get()?.setSelectedDates(12, dateFormat.format(start), ResourceUtils.getString(R.string.endDate))
        // Removing the pending runnable before reposting it keeps only the latest change. With a
        // 500 ms delay, changes at 0 and 200 ms produce a single call at about 700 ms, carrying
        // the dates written at 200 ms.
        viewModel.handler.apply {
            removeCallbacks(viewModel.debounceNetworkCall)
            viewModel.debounceNetworkCall.startDate = start
            viewModel.debounceNetworkCall.endDate = end
            postDelayed(viewModel.debounceNetworkCall, viewModel.debounceDelay)
        }
    }

    /**
     * k receives 1e9 divided by the display refresh rate in Hz, the refresh period in nanoseconds,
     * and l receives 80 percent of k. At 60 Hz that is 16,666,666 and 13,333,332; the long
     * conversion and the integer division both truncate.
     */
    override fun d(display: Display?) {
        val releaseHelper = target as i_2
        if (display != null) {
            releaseHelper.k = (1E9 / display.refreshRate).toLong()
            releaseHelper.l = releaseHelper.k * 80 / 100
        } else {
            // Without a display, both values become -Long.MAX_VALUE instead of a period.
            releaseHelper.k = -Long.MAX_VALUE
            releaseHelper.l = -Long.MAX_VALUE
        }
    }

    /**
     * Ignores the input and returns a Task already completed with target, so a continuation
     * chained on it has that value available at once.
     */
    override fun e(input: Any?): Task<*> {
        return com.google.android.gms.tasks.Tasks.forResult(target as ConfigFetchHandler.a_2)
    }

    /**
     * Copies the outcome of task into the completion source held as target. A success passes its
     * result, and a failure with an exception passes that exception. No other outcome sets
     * anything, and the method always returns null.
     */
    override fun f(task: Task<*>): Any? {
        val completionSource = target as TaskCompletionSource<Any?>
        if (task.isSuccessful) {
            completionSource.setResult(task.result)
        } else if (task.exception != null) {
            completionSource.setException(task.exception!!)
        }
        return null
    }

    /**
     * Each call constructs a new view model chosen by tag. Tags 4, 7, 8 and 9 build fresh
     * repositories, tag 6 reuses the repositories held by CartBase, and the fallback takes its
     * repository from the fragment.
     */
    override fun get(): Any? {
        when (tag) {
            4 -> {
                val bottomSheet = target as TipsCartBottomSheet
                val respository = TipsRespository()
                val tipsCartModel = TipsCartModel(bottomSheet.initModel)
                // The tip amount comes from the serialized extra_data argument. It is null when
                // the arguments are missing or hold another type.
                val tipAmount = (bottomSheet.arguments?.getSerializable("extra_data") as? TipsCartInitModel)?.getTipAmount()?.toInt()
                val paymentsHelperViewModel: PaymentsHelperViewModel = bottomSheet.getPaymentsHelperViewModel()
                return TipsCartVMImpl(tipsCartModel, respository, tipAmount, paymentsHelperViewModel)
            }
            6 -> {
                val snippetInteraction = target as CartSnippetInteraction
                val cartRepository: CartRepository = CartBase.cartRepository
                val paymentRepository: PaymentRepository = CartBase.paymentRepository
                return CartViewModel(cartRepository, paymentRepository, snippetInteraction)
            }
            // The fragment supplies its interaction provider and is also passed itself as the
            // third constructor argument.
            7 -> {
                val fragment = target as GiftingFragment
                val repository = CommonWidgetizedRepository()
                val snippetTrackingProvider = fragment.interactionProvider
                return GiftingViewModel(repository, snippetTrackingProvider, fragment)
            }
            8 -> {
                val fragment = target as OrderDetailsFragment
                val orderDetailsRepository: OrderDetailsRepository = OrderDetailsRepository()
                // Order details build their own interaction provider with the FEED source instead
                // of taking one from the fragment.
                val snippetTrackingProvider = CalvizoSnippetInteractionProvider(CalvizoInteractionSources.FEED)
                return OrderDetailsViewModel(orderDetailsRepository, snippetTrackingProvider, fragment)
            }
            9 -> {
                val fragment = target as PDPBottomSheetFragment
                val pdpRepository = PdpRepository()
                // The same PdpRepository instance fills both of the first two constructor
                // parameters.
                return PdpViewModel(pdpRepository, pdpRepository, fragment.getInteractionProvider(), fragment.pdpData)
            }
            else -> {
                // In the fallback branch, the repository is read from the fragment instead of
                // being created, so the view model shares it with the fragment.
                val printLandingFragment = target as CalvizoPrintLandingPageFragment
                val repository = printLandingFragment.landingPageRepository.value
                val tracking = CalvizoSnippetInteractionProvider(CalvizoInteractionSources.PRINT_LANDING)
                return CalvizoPrintLandingPageViewModel(repository, tracking)
            }
        }
    }

    /**
     * Routes a result by tag. Every branch except 24 expects an ActivityResult, while 24 expects a
     * map from permission name to granted flag.
     */
    override fun onActivityResult(result: Any?) {
        val host = target
        when (tag) {
            5 -> {
                val activityResult = result as ActivityResult
                (host as BasePaymentFragment).handlePaymentResult(activityResult)
            }
            // Nothing happens unless the result code is RESULT_OK, and only the first recognized
            // phrase is used, marked as a voice search.
            11 -> {
                val activityResult = result as ActivityResult
                val searchListingFragment = host as SearchListingFragment
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // The toast fires whenever this chain yields null, which covers both a missing
                    // result list and a null first entry.
                    activityResult.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.let {
                        it[0]?.run {
                            searchListingFragment.getSearchViewModel().setSearchedText(this, SearchType.VOICE_TO_SEARCH)
                        }
                    } ?: Toast.makeText(searchListingFragment.context, ResourceUtils.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                }
            }
            24 -> {
                val permissionResults = result as Map<String, Boolean>
                val selectMediaActivity = host as SelectMediaActivity
                // The dialog color comes from the primaryColor intent extra and falls back to the
                // theme's themeColor400.
                val color = selectMediaActivity.intent.getIntExtra("primaryColor", ThemeColorUtils.getThemeColor(R.attr.themeColor400, selectMediaActivity))
                val permissionStatus = PermissionUtils.getStoragePermissionStatus(permissionResults)
                selectMediaActivity.viewModel.permissionStatusLiveData.postValue(permissionStatus)
                // The status is posted first. Only DENIED shows the permission dialog for all
                // requested keys; every other status starts loading media.
                if (permissionStatus == StoragePermissionStatus.DENIED) {
                    PermissionDialogHelper.showPermissionDialog(PermissionDialogData(permissionResults.keys.toTypedArray(), color, selectMediaActivity), selectMediaActivity, selectMediaActivity.permissionLauncher)
                } else {
                    selectMediaActivity.viewModel.loadMedia(true)
                }
            }
            25 -> {
                val activityResult = result as ActivityResult
                val newTicketActivity = host as NewTicketActivity
                newTicketActivity.mediaHelper.handleResult(activityResult)
            }
            else -> {
                // In the fallback branch, the media result is applied only while the fragment is
                // added and its activity is neither finishing nor destroyed; otherwise the result
                // is dropped.
                val activityResult = result as ActivityResult
                val fragment = host as ImagePreviewBaseFragment
                val activity = (if (fragment.isAdded) fragment else null)?.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    fragment.handleMediaResult(activity, activityResult)
                }
            }
        }
    }

    /**
     * Routes a click by tag; the clicked view is never read.
     */
    override fun onClick(view: View?) {
        val host: Any? = target
        when (tag) {
            12 -> {
                val leaderBoardFragment = host as LeaderBoardFragment
                leaderBoardFragment.refreshData()
            }
            13 -> {
                val orderHistoryFragment = host as OrderHistoryFragment
                val presenter = orderHistoryFragment.presenter
                // A null presenter skips the reload; the fragment's arguments are passed through
                // unchanged.
                presenter?.loadOrders(orderHistoryFragment.arguments)
            }
            14 -> {
                val referralHelper = (host as ReferralActivity).referralHelper
                // The request starts only when canFetch is set, a listener exists, and the network
                // is available for the ReferralActivity found in the listener's b field. If any
                // check fails, the click has no effect.
                if (referralHelper.canFetch) {
                    val listener = referralHelper.listener
                    if (listener != null && NetworkUtils.isNetworkAvailable(((listener as ReferralShareListener).b as ReferralActivity).applicationContext)) {
                        // The task runs on the shared thread-pool executor, so it can run
                        // alongside other AsyncTasks instead of queuing behind them.
                        ReferralTask(referralHelper, referralHelper.requestUrl, referralHelper.requestParams).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                    }
                }
            }
            17 -> {
                val fullScreenVideoPlayer1PageVM = host as FullScreenVideoPlayer1PageVM
                fullScreenVideoPlayer1PageVM.pageInteraction.onBackClicked()
            }
            else -> {
                // The fallback branch, also used for the default tag 23, closes the generic bottom
                // sheet.
                val baseGenericBottomSheetVMImpl = host as BaseGenericBottomSheetVMImpl
                baseGenericBottomSheetVMImpl.onCloseButtonClicked()
            }
        }
    }

    /**
     * Forwards the tooltip dismissal. A null target makes this a no-op, while a non-null target of
     * another type makes the cast throw.
     */
    override fun onDismiss() {
        (target as TooltipDismissCallback?)?.onDismiss()
    }

    /**
     * The rider window is recognized by a fixed marker title, and any other window by matching the
     * title to a marker id.
     */
    override fun onInfoWindowClick(marker: Marker) {
        val fragment = target as CrystalMapFragment
        // A click is tracked only when c_2.g is non-null. The window's click action then goes to
        // the map listener, or the window is hidden when there is no action.
        if (marker.title == "rider_info_window") {
            c_2.g?.run {
                getTrackingProvider().trackClick(fragment.riderInfoWindowData)
            }
            val clickAction = fragment.riderInfoWindowData?.clickAction
            if (clickAction != null) {
                fragment.mapActionListener?.handleAction(clickAction)
            } else {
                marker.hideInfoWindow()
            }
        } else {
            // The first marker data whose id equals the title is used. No match, or a match
            // without info window data, hides the window without tracking.
            val markerInfoWindowData = fragment.markerDataList?.find { it.id.equals(marker.title) }?.infoWindowData
            if (markerInfoWindowData != null) {
                c_2.g?.run {
                    getTrackingProvider().trackClick(markerInfoWindowData)
                }
                val clickAction = markerInfoWindowData.clickAction
                if (clickAction != null) {
                    fragment.mapActionListener?.handleAction(clickAction)
                } else {
                    marker.hideInfoWindow()
                }
            } else {
                marker.hideInfoWindow()
            }
        }
    }

    /**
     * Forwards the swipe gesture to the header view model.
     */
    override fun onRefresh() {
        (target as HomeListGenericHeaderFragment).getHeaderViewModel().onSwipeRefresh()
    }

    // Moves the current point one step along the line towards the target point, stopping once it would pass it.
    override fun a(args: Array<Any>?) {
        // Proceeds only when g() returns false and both b and f1 are false; otherwise the call
        // does nothing.
        val panorama = target as com.panoramagl.w
        if (!panorama.g() && !panorama.b && !panorama.f1) {
            val deltaX = panorama.u!!.x - panorama.t!!.x
            // Equal x coordinates call l() at once, even if the y values still differ, before any
            // slope is formed, which also avoids dividing by zero.
            if (deltaX == 0f) {
                panorama.l()
            } else {
                // The line through u and t is used as y = slope * x + intercept. The intercept
                // comes from d_2.j given u.y, t.x, the product t.y * u.x and deltaX.
                val slope = (panorama.u!!.y - panorama.t!!.y) / deltaX
                val product = panorama.t!!.y * panorama.u!!.x
                val intercept = androidx.camera.core.internal.d_2.j(panorama.u!!.y, panorama.t!!.x, product, deltaX)
                val nextX: Float
                val nextY: Float
                // Steps along whichever axis changes more, so each step moves Z0 on that axis and
                // at most Z0 on the other; a tie uses the x branch.
                if (Math.abs(deltaX) >= Math.abs(panorama.u!!.y - panorama.t!!.y)) {
                    // The step sign points u toward t. Example: u.x 10, t.x 4 and Z0 3 give step
                    // -3, so u.x becomes 7 and then 4. At 4 the difference is zero, and the next
                    // call reaches l().
                    val step = if (panorama.u!!.x > panorama.t!!.x) -panorama.Z0 else panorama.Z0
                    nextX = panorama.u!!.x + step
                    // A step that would pass t calls l() and returns before u changes, so u is not
                    // moved past t on the stepping axis.
                    if (step > 0f && nextX > panorama.t!!.x) {
                        panorama.l()
                        return
                    }
                    if (step <= 0f && nextX < panorama.t!!.x) {
                        panorama.l()
                        return
                    }
                    // y is recomputed from the line rather than stepped, so u stays on the line
                    // through its earlier position and t.
                    nextY = slope * nextX + intercept
                } else {
                    // The steep case mirrors the x case on the y axis.
                    val step = if (panorama.u!!.y > panorama.t!!.y) -panorama.Z0 else panorama.Z0
                    nextY = panorama.u!!.y + step
                    if (step > 0f && nextY > panorama.t!!.y) {
                        panorama.l()
                        return
                    }
                    if (step <= 0f && nextY < panorama.t!!.y) {
                        panorama.l()
                        return
                    }
                    // Solving for x is possible because slope cannot be zero here: this branch
                    // requires the y difference to exceed a non-zero x difference.
                    nextX = (nextY - intercept) / slope
                }
                // u is changed in place, so anything holding the same object sees the new
                // coordinates.
                val current = panorama.u!!
                current.x = nextX
                current.y = nextY
            }
        }
    }
}
