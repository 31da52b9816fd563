/*
 * Routes many unrelated library and app callbacks through one class: a G stores a target object
 * and an integer kind. Each override casts the target to the one type it needs and forwards the
 * event to it, so a G must only be registered for the callback that matches its target, or the
 * cast throws ClassCastException. apply_2 and f also branch on kind, so a G built for one kind
 * gives wrong casts under another. The largest branch turns a CartData response into the cart's
 * UpdateCartData list and, as side effects, updates the cart view model's LiveData and repository
 * state.
 */
package androidx.media3.exoplayer

import android.content.Context
import android.os.Build
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink
import com.application.zomato.R
import com.application.zomato.login.ZomatoActivity
import com.application.zomato.newRestaurant.viewmodel.ResMenuViewModelImpl
import com.application.zomato.tabbed.home.HomeActivity
import com.appsflyer.internal.AFb1rSDK
import com.appsflyer.internal.AFf1aSDK
import com.appsflyer.internal.AFg1zSDK
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource
import com.google.firebase.messaging.FirebaseMessaging
import com.library.zomato.ordering.analytics.OrderAnalyticsTracker
import com.library.zomato.ordering.data.CartHeaderItemData
import com.library.zomato.ordering.data.CartResHeader
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.menucart.NewCartButton
import com.library.zomato.ordering.menucart.helpers.MenuCartUIHelper
import com.library.zomato.ordering.menucart.repo.CartData
import com.library.zomato.ordering.menucart.repo.UpdateCartData
import com.library.zomato.ordering.menucart.rv.data.FooterData
import com.library.zomato.ordering.menucart.rv.data.cart.CartHeaderData
import com.library.zomato.ordering.menucart.rv.data.customisation.MenuCustomisationSectionData
import com.library.zomato.ordering.menucart.viewmodels.CartFragmentViewModel
import com.library.zomato.ordering.menucart.viewmodels.MenuCustomisationViewModel
import com.library.zomato.ordering.menucart.views.CartConfigMode
import com.library.zomato.ordering.searchv14.source.curators.SearchResultCurator
import com.library.zomato.ordering.utils.SCREEN_FAILURE_TYPE
import com.library.zomato.ordering.utils.ScreenFailureHelper
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.SearchType
import com.zomato.android.zcommons.filters.pills.data.HorizontalPillRvData
import com.zomato.android.zcommons.location.CartLocationData
import com.zomato.commons.helpers.ObjectUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.LoadState
import com.zomato.commons.network.MetricListener
import com.zomato.commons.network.Resource
import com.zomato.crystal.data.ItemCookingInstructionData
import com.zomato.library.locations.address.v2.viewmodels.ConfirmLocationViewModel
import com.zomato.library.locations.address.v2.views.LocationMapFragment
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.OnViewClickListener
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusProvider
import com.zomato.ui.lib.data.checkbox.CheckableSnippetData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.data.checkbox.RadioSnippetProvider
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.headers.AnimatedImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import okhttp3.EventListener
import payments.zomato.paymentkit.basePaymentHelper.NextActionType
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor

/**
 * Shared callback holder; [kind] selects the behaviour that runs against [target].
 */
class G(
    val target: Any?,
    val kind: Int
) : androidx.media3.exoplayer.O.e_2, androidx.media3.common.util.l_2.a_2<Any?>, androidx.media3.exoplayer.audio.b_2.e_2, androidx.media3.exoplayer.source.r.a_2, androidx.core.view.t, androidx.arch.core.util.a_2<Any?, Any?>, OnViewClickListener, AFf1aSDK, com.google.firebase.crashlytics.internal.breadcrumbs.b_2, com.google.android.gms.tasks.a_2, com.google.firebase.inject.a_2.a_3, com.google.firebase.components.d_2, com.google.android.gms.tasks.e_2, EventListener.Factory, GoogleMap.OnCameraMoveListener {
    /**
     * Wraps the event data as the target with kind 1; the counters argument is not stored.
     */
    constructor(eventData: androidx.media3.exoplayer.analytics.b_2.a_2, counters: DecoderCounters) : this(eventData, 1)

    /**
     * The lock covers both the DisabledBreadcrumbSource check and the append to c, so code locking
     * the same owner sees them as one step. While b is disabled, each breadcrumb is added to c and
     * is still passed to b.a afterwards.
     */
    override fun a(breadcrumb: com.google.firebase.crashlytics.internal.breadcrumbs.a_2) {
        val breadcrumbOwner = target as com.google.firebase.crashlytics.a_2
        synchronized(breadcrumbOwner) {
            // Breadcrumbs are kept aside while the source is still disabled
            if (breadcrumbOwner.b is DisabledBreadcrumbSource) {
                breadcrumbOwner.c.add(breadcrumb)
            }
            breadcrumbOwner.b.a(breadcrumb)
        }
    }

    /**
     * Maps o1 by kind. 5 delegates to ResMenuViewModelImpl.mapMenuResource, 14 rebuilds the cart
     * list from CartData, and 15 builds the customisation list for a ZMenuItem. Any other kind
     * reads o1 as a LoadState and returns a Boolean.
     */
    override fun apply_2(o1: Any?): Any? {
        val b1 = target
        when (kind) {
            5 -> return ResMenuViewModelImpl.mapMenuResource(b1 as ResMenuViewModelImpl, o1 as Resource<*>)
            14 -> {
                val cartData = o1 as CartData
                val cartFragmentViewModel = b1 as CartFragmentViewModel
                // postValue hands the value to the main thread, so this branch can run on a
                // background thread.
                cartFragmentViewModel.pageHeaderLiveData.postValue(cartData.pageHeader)
                cartFragmentViewModel.stickyHeaderSnippetLiveData.postValue(cartData.cartStickyHeaderSnippet?.snippetData as? AnimatedImageTextSnippetDataType1)
                cartFragmentViewModel.stickyTooltipLiveData.postValue(cartData.cartStickyTooltipContainer?.snippetData as? TooltipSnippetType2Data)
                val cartConfigMode = cartFragmentViewModel.cartConfigMode
                val cartRepo = cartFragmentViewModel.cartRepo
                if (MenuCartUIHelper.shouldUseCartHeaderSnippet(cartConfigMode)) {
                    cartFragmentViewModel.syncWithCartRepo(cartRepo)
                    val cartHeaderData = cartData.cartHeaderData
                    if (MenuCartUIHelper.shouldUseCartHeaderSnippet(cartConfigMode)) {
                        // Only the first header item is used, and only if it is a
                        // CartHeaderItemData; otherwise null is posted and the header snippet is
                        // cleared.
                        cartFragmentViewModel.cartHeaderLiveData.postValue(cartHeaderData?.items?.let { ObjectUtils.getOrNull(0, it) as? CartHeaderItemData }?.let { MenuCartUIHelper.createCartHeaderData(it, cartConfigMode) })
                    }
                }
                val cartHeaderData2 = cartData.cartHeaderData
                if (cartHeaderData2 != null) {
                    // toMutableList copies the buttons, so appending the promo button leaves
                    // cartHeaderData2.rightButtons unchanged. The promo-code offer button wins
                    // over the promo V2 button when both exist.
                    val mutableList = cartHeaderData2.rightButtons?.toMutableList() ?: ArrayList()
                    val buttonWithActionType = cartData.promoCodeOfferSnippetData?.navigationButton ?: cartData.promoV2Data?.navigationButton
                    if (buttonWithActionType != null) {
                        mutableList.add(buttonWithActionType)
                    }
                    val navigationData = cartFragmentViewModel.cartResHeaderLiveData
                    val cartTitle = cartHeaderData2.title
                    val subtitle = cartHeaderData2.subTitle
                    val bottomButton = cartHeaderData2.bottomButton
                    val bottomBottomSuffixIcon = cartHeaderData2.bottomBottomSuffixIcon
                    val bgImage = cartHeaderData2.bgImage
                    val leftIcon = cartHeaderData2.leftIconData
                    val filterRadioSnippetData = cartData.cartHeaderData?.toggleButton
                    if (filterRadioSnippetData != null) {
                        val items = filterRadioSnippetData.items
                        if (items != null) {
                            // Mutates each toggle item in place. An item with a null or empty
                            // parentId inherits the toggle's id, and a null shouldHideCross on the
                            // toggle defaults to true for every item.
                            for (next in items) {
                                val parentId = next.parentId
                                if (parentId == null || parentId.isEmpty()) {
                                    next.parentId = filterRadioSnippetData.id
                                }
                                var shouldHideCross = filterRadioSnippetData.shouldHideCross
                                if (shouldHideCross == null) {
                                    shouldHideCross = java.lang.Boolean.TRUE
                                }
                                next.shouldHideCross = shouldHideCross
                            }
                        }
                    }
                    // The right-button list and the flag after ratingSnippets are set only when
                    // the cart header snippet is not in use; in snippet mode the buttons are
                    // passed as null.
                    navigationData.postValue(CartResHeader(cartTitle, subtitle, bottomButton, bottomBottomSuffixIcon, leftIcon, if (!MenuCartUIHelper.shouldUseCartHeaderSnippet(cartConfigMode)) mutableList else null, cartHeaderData2.bgColor, bgImage, cartHeaderData2.ratingSnippets, !MenuCartUIHelper.shouldUseCartHeaderSnippet(cartConfigMode), filterRadioSnippetData, cartHeaderData2.rightIcons))
                }
                cartFragmentViewModel.refreshCartState()
                cartFragmentViewModel.refreshCartViews()
                // Actions queued before this response are run once, after the state and view
                // refresh, and then dropped.
                for (function1 in cartFragmentViewModel.pendingActions) {
                    function1.invoke()
                }
                cartFragmentViewModel.pendingActions.clear()
                val cartDataRepository = cartFragmentViewModel.cartDataRepository
                // Curates the response with the recommended data and display config; the
                // section-id-to-position map is stored on the repo for later lookups.
                val curatedCartResult = cartFragmentViewModel.cartCurator.curate(cartData, cartDataRepository.recommendedData, cartRepo.itemDisplayConfig)
                val universalRvList = curatedCartResult.universalRvList
                val curatedCartPromoResult = curatedCartResult
                val list = curatedCartPromoResult.sectionIdPosMap
                cartRepo.sectionIdPosMap = list
                //setBottomStickSnippetCheckedExplicitly
                for (checkboxData in universalRvList.filterIsInstance<CheckableSnippetData>()) {
                    cartFragmentViewModel.setCheckBoxSnippetState(checkboxData, false)
                }
                //setBottomStickThroughCartResponse
                val bottomStickySnippetDataData = cartData.bottomStickySnippetDataData?.takeIf { !it.id.isNullOrEmpty() && it.checkBoxData != null }
                if (bottomStickySnippetDataData != null) {
                    cartFragmentViewModel.setCheckBoxSnippetState(bottomStickySnippetDataData, false)
                }
                //setBottomStickRadioSnippetExplicitly
                for (radioSnippetData in universalRvList.filterIsInstance<RadioSnippetProvider>()) {
                    cartFragmentViewModel.setRadioSnippetState(radioSnippetData.radioSnippetData, false)
                }
                //setBottomStickRadioThroughCartResponse
                val bottomStickySnippetRadioData = cartData.bottomStickySnippetDataData?.takeIf { !it.id.isNullOrEmpty() }
                if (bottomStickySnippetRadioData != null) {
                    cartFragmentViewModel.setRadioSnippetState(bottomStickySnippetRadioData.radioSnippetData, false)
                }
                if (!ObjectUtils.isNullOrEmpty(cartData.cartHeaderData?.toggleButton?.items)) {
                    cartFragmentViewModel.setRadioSnippetState(cartData.cartHeaderData?.toggleButton, false)
                }
                // Opt-out-bill and cutlery snippets get their state restored only when they carry
                // actionData.
                if (cartData.optOutBillData?.actionData != null) {
                    cartFragmentViewModel.setActionSnippetState(cartData.optOutBillData?.id, cartData.optOutBillData?.actionData, false)
                }
                if (cartData.cutleryData?.actionData != null) {
                    cartFragmentViewModel.setActionSnippetState(cartData.cutleryData?.id, cartData.cutleryData?.actionData, false)
                }
                // Auto payment fires only when the checkout button is not disabled, no popup is
                // present, the current cart button's next action is SHOW_CANCEL_AND_PLACE_ORDER or
                // PLACE_ORDER, and the response sets shouldProceedToAutoPayment. For example, a
                // disabled button skips it and clears the loader below.
                val isDisabledCheckoutButton = cartData.checkoutButtonData?.rightButtonData?.isDisabled == true
                var autoPaymentTriggered = false
                if (!isDisabledCheckoutButton && !cartData.isPopupPresent) {
                    val cartButtonLiveData = cartFragmentViewModel.cartButtonLiveData
                    val value2 = cartButtonLiveData.value as NewCartButton.CartButtonData?
                    if (value2?.nextActionType != null) {
                        val value3 = cartButtonLiveData.value as NewCartButton.CartButtonData?
                        if (value3?.nextActionType in listOf<NextActionType?>(NextActionType.SHOW_CANCEL_AND_PLACE_ORDER, NextActionType.PLACE_ORDER) &&
                            cartData.shouldProceedToAutoPayment
                        ) {
                            val value4 = cartButtonLiveData.value as NewCartButton.CartButtonData?
                            if (value4?.nextActionType != null) {
                                cartFragmentViewModel.handleNextAction(value4!!.nextActionType!!)
                                autoPaymentTriggered = true
                            }
                        }
                    }
                }
                // With no auto payment, a visible checkout loader is hidden; false is posted only
                // when it is currently true.
                if (!autoPaymentTriggered) {
                    val checkoutLoaderLiveData = cartRepo.checkoutLoaderLiveData
                    if (checkoutLoaderLiveData.value == true) {
                        checkoutLoaderLiveData.postValue(false)
                    }
                }
                val repoDataProvider = cartRepo.cartDataRepository
                // The flag is cleared before tracking, so one validation event is sent per arming
                // of trackCartValidation. A null code is reported as 0 and a null message as an
                // empty string.
                if (cartFragmentViewModel.trackCartValidation) {
                    cartFragmentViewModel.trackCartValidation = false
                    OrderAnalyticsTracker.trackCartEvent(
                        "O2BackendCartValidationStatus",
                        cartData.shouldProceedToAutoPayment.toString(),
                        (cartData.code ?: 0).toString(),
                        cartData.message ?: "",
                        repoDataProvider.paymentDataProvider.getSelectedPaymentType(),
                        repoDataProvider.paymentDataProvider.getPaymentMethodId(),
                        autoPaymentTriggered.toString(),
                        isPickupFlow = cartRepo.isPickupFlow
                    )
                }
                // The returned object wraps the curated list. Its list is changed in place below,
                // so the returned value already holds the location and header prefix.
                val cartRepoImpl2 = UpdateCartData(curatedCartPromoResult.tourData, curatedCartPromoResult.universalRvList, cartData)
                val mutableList2 = cartRepoImpl2.list
                val arrayList4 = ArrayList<UniversalRvData>()
                // Only full-page mode puts location and header snippets in front of the curated
                // list.
                if (cartConfigMode == CartConfigMode.full_page) {
                    // Repo-provided locations win, and null entries are skipped. Otherwise, unless
                    // the snippet is hidden, a bottom sticky snippet drives cartLocationLiveData;
                    // failing that, one location snippet is built from the selected location.
                    // Assigning LiveData.value requires the main thread.
                    val firstOrNull = cartRepo.getCartLocations()
                    if (firstOrNull != null) {
                        for (cartLocationData in firstOrNull) {
                            if (cartLocationData != null) {
                                arrayList4.add(cartLocationData)
                            }
                        }
                    } else if (!cartRepo.shouldHideLocationSnippet()) {
                        val bottomStickySnippetDataData1 = cartData.bottomStickySnippetDataData
                        if (bottomStickySnippetDataData1 != null) {
                            cartFragmentViewModel.cartLocationLiveData.value = cartFragmentViewModel.getCartLocationData(bottomStickySnippetDataData1)
                        } else {
                            cartFragmentViewModel.cartLocationLiveData.value = null
                            val cartResponseValue = cartRepo.cartDataLiveData
                            if (!((cartResponseValue?.value as CartData?)?.cartLocationConfig?.shouldHideLocationHeader == true)) {
                                arrayList4.add(MenuCartUIHelper.createCartLocationData(repoDataProvider.selectedLocation, cartConfigMode, cartFragmentViewModel.locationConfig))
                            }
                        }
                    }
                    cartData.cartHeaderData?.items?.let { ObjectUtils.getOrNull(0, it) as? CartHeaderItemData }?.let {
                        arrayList4.add(
                            MenuCartUIHelper.createCartHeaderData(it, cartConfigMode)
                        )
                    }
                    // Every prefix item but the last hides its separator. The last one hides it
                    // only when the curated list starts with an ImageTextCheckBox3Data. Example:
                    // prefix [location, header] over a list starting with a title gives location
                    // true and header false.
                    var index = 0
                    for (universalRvData in arrayList4) {
                        val nextIndex = index + 1
                        if (index < arrayList4.size) {
                            if (universalRvData is CartHeaderData) {
                                universalRvData.setHideSeparator(if (index < arrayList4.size - 1) true else ObjectUtils.getOrNull(0, mutableList2) is ImageTextCheckBox3Data)
                            } else if (universalRvData is CartLocationData) {
                                universalRvData.setHideSeparator(if (index < arrayList4.size - 1) true else ObjectUtils.getOrNull(0, mutableList2) is ImageTextCheckBox3Data)
                            }
                        }
                        index = nextIndex
                    }
                    // Inserting at index 0 keeps the prefix order and shifts every curated item by
                    // the prefix size.
                    mutableList2.addAll(0, arrayList4)
                }
                // Computed after the prefix insert, so the index counts the prefix rows; it is -1
                // when there is no title.
                cartFragmentViewModel.firstTitlePosition = cartRepoImpl2.list.withIndex().find { it.value is TitleRvData }?.index ?: -1
                //bottomStickCheckedIds
                val hashSetOf = LinkedHashSet<String>()
                val cartPositionalSnippets = cartData.cartPositionalSnippets
                if (cartPositionalSnippets != null) {
                    for (cartPositionalSnippet in cartPositionalSnippets) {
                        (cartPositionalSnippet.snippetData as? SnippetItemListResponse)?.itemList?.filterIsInstance<CheckableSnippetData>()?.forEach { item ->
                            item.id?.let { hashSetOf.add(it) }
                        }
                    }
                }
                val bottomStickySnippetDataData2 = cartData.bottomStickySnippetDataData
                if (bottomStickySnippetDataData2 != null) {
                    bottomStickySnippetDataData2.id?.let { hashSetOf.add(it) }
                }

                val cutleryData = cartData.cutleryData
                if (cutleryData != null) {
                    cutleryData.id?.let { hashSetOf.add(it) }
                }

                val optOutBillData = cartData.optOutBillData
                if (optOutBillData != null) {
                    optOutBillData.id?.let { hashSetOf.add(it) }
                }

                // Stale keys are gathered first and removed in a second loop, so the map is not
                // changed while its key set is iterated. Example: map keys {a, b} with live ids
                // {a} removes b.
                val arrayList = ArrayList<String>()
                val checkedSnippetMap = cartRepo.checkedSnippetMap
                for (key in checkedSnippetMap.keys) {
                    if (!hashSetOf.contains(key)) {
                        arrayList.add(key)
                    }
                }
                // Drop selections whose snippets are no longer in the cart
                for (str in arrayList) {
                    checkedSnippetMap.remove(str)
                }
                // Tracks whether a timed offer with a non-empty id was seen; without one, the
                // timer is not hidden.
                var done = false
                cartData.savingsData?.run {
                    timedOfferData?.takeIf { !it.id.isNullOrEmpty() }?.run {
                        // Stores the offer first. Right after this put, whether the offer counts
                        // as active depends only on its recorded end time being later than now.
                        id?.let { cartDataRepository.timedOfferHelper.timedOffers[it] = this }
                        val timedOfferHelper = cartDataRepository.timedOfferHelper
                        // id is non-null here because takeIf rejected null and empty ids.
                        val offerId = id!!
                        val isTimedOfferActive = timedOfferHelper.timedOffers[offerId] != null &&
                                (timedOfferHelper.offerEndTimes[offerId] ?: 0L) > System.currentTimeMillis()
                        // A new end time is recorded only for an inactive offer whose response
                        // asks for timer info. remainingTime is in seconds, so 90 gives now +
                        // 90000 ms. With no remainingTime the end time is 0, which never counts as
                        // active.
                        if (!isTimedOfferActive && cartData.savingsData?.timedOfferData?.isTimerInfoRequired == true) {
                            var l: Long? = null
                            timerConfig?.remainingTime?.let {
                                l = System.currentTimeMillis() + it * 1000
                            }
                            id?.let { cartDataRepository.timedOfferHelper.offerEndTimes[it] = l ?: 0L }
                        }
                        // The timer is hidden unless isTimerInfoRequired is exactly true, so null
                        // hides it too.
                        cartFragmentViewModel.hideTimedOfferTimer = isTimerInfoRequired != true
                        done = true
                    }
                }
                if (!done) {
                    cartFragmentViewModel.hideTimedOfferTimer = false
                }
                return cartRepoImpl2
            }
            15 -> {
                val zMenuItem = o1 as ZMenuItem?
                val menuCustomisationViewModel = b1 as MenuCustomisationViewModel
                // A null item throws here, before any list changes.
                menuCustomisationViewModel.setMenuItem(zMenuItem!!)
                val arrayList = ArrayList<UniversalRvData>()
                val menuCustomisationRepository = menuCustomisationViewModel.repository
                val liveData = menuCustomisationRepository.topSnippetsLiveData
                // Top snippets from the repository LiveData take precedence over the item's own
                // customizationSnippets.
                val list2 = liveData.value ?: zMenuItem.customizationSnippets?.topSnippets
                if (list2 != null) {
                    SearchResultCurator.curateSnippets(list2).let(arrayList::addAll)
                }

                val customisationList = menuCustomisationViewModel.customisationList
                // The size is taken before the item's customisation rows are added and feeds
                // expectedSize below.
                val initialSize = customisationList.size
                menuCustomisationViewModel.addCustomisationItems(zMenuItem)
                // A spacer row is appended after the customisation rows, ahead of the top
                // snippets.
                customisationList.add(
                    customisationList.size,
                    EmptySnippetData(ResourceUtils.getDimensionPixelSize(R.dimen.size_6), ColorData("indigo", "050"))
                )
                // Rounds the top corners of the first top snippet when it is a
                // CornerRadiusProvider with no top radius yet. The block below does the same for
                // the bottom of the last one, so a single snippet gets both.
                if (ObjectUtils.getOrNull(
                        0,
                        arrayList
                    ) as? CornerRadiusProvider != null && (ObjectUtils.getOrNull(
                        0,
                        arrayList
                    ) as? CornerRadiusProvider)?.topRadius == null
                ) {
                    (ObjectUtils.getOrNull(0, arrayList) as? CornerRadiusProvider)!!.setTopRadius(MenuCartUIHelper.cornerRadius.toFloat())
                }
                if (ObjectUtils.getOrNull(
                        arrayList.size - 1,
                        arrayList
                    ) as? CornerRadiusProvider != null && (ObjectUtils.getOrNull(
                        arrayList.size - 1,
                        arrayList
                    ) as? CornerRadiusProvider)?.bottomRadius == null
                ) {
                    (ObjectUtils.getOrNull(
                        arrayList.size - 1,
                        arrayList
                    ) as? CornerRadiusProvider)!!.setBottomRadius(
                        MenuCartUIHelper.cornerRadius.toFloat()
                    )
                }
                // The top snippets are appended after the spacer, below the customisation rows.
                customisationList.addAll(
                    customisationList.size,
                    arrayList
                )
                // Top snippet count plus the spacer plus the size before the item's rows were
                // added; the footer below is added only when the list has at least this many rows.
                val expectedSize = arrayList.size + 1 + initialSize
                menuCustomisationViewModel.updateSelectionState()
                if (customisationList.isNotEmpty()) {
                    val bottomSnippetSnippets =
                        menuCustomisationRepository.bottomSnippetsLiveData.value
                            ?: zMenuItem.customizationSnippets?.bottomSnippets
                    // Bottom snippets from the repository LiveData win over the item's own, as
                    // with the top ones.
                    if (bottomSnippetSnippets != null) {
                        customisationList.addAll(SearchResultCurator.curateSnippets(bottomSnippetSnippets))
                    }
                    if (customisationList.size >= expectedSize) {
                        customisationList.add(
                            FooterData(
                                ColorData("indigo", "050")
                            )
                        )
                    }
                    // This footer is independent of the one above, so the list can end with two
                    // footers.
                    if (menuCustomisationViewModel.showBottomFooter) {
                        customisationList.add(
                            FooterData(
                                ColorData("indigo", "050")
                            )
                        )
                    }
                }

                // Keeps the last index where a section header is directly followed by a pill row
                // or a text field; it stays null when no such pair exists.
                var sectionPosition: Int? = null
                var countX = 0
                var z = false
                for (o in customisationList) {
                    val nextIndex = countX + 1
                    val universalRvData =
                        ObjectUtils.getOrNull(countX, customisationList) as UniversalRvData?
                    val universalRvData2 = ObjectUtils.getOrNull(
                        nextIndex,
                        customisationList
                    ) as UniversalRvData?
                    if (universalRvData is MenuCustomisationSectionData && (universalRvData2 is HorizontalPillRvData || universalRvData2 is TextFieldData)) {
                        sectionPosition = countX
                    }
                    countX = nextIndex
                }
                menuCustomisationViewModel.sectionPosition = sectionPosition
                // z is overwritten on every step, so after the loop it only shows whether the
                // final row is an ItemCookingInstructionData.
                countX = 0
                for (o2 in customisationList) {
                    val nextIndex = countX + 1
                    z = ObjectUtils.getOrNull(
                        countX,
                        customisationList
                    ) is ItemCookingInstructionData
                    countX = nextIndex
                }
                // Index of the last text field row, or null when there is none.
                val isFirst = customisationList.withIndex()
                    .findLast { it.value is TextFieldData }
                menuCustomisationViewModel.lastTextFieldPosition = isFirst?.index
                return customisationList
            }

            else -> {
                val loadState = o1 as LoadState?
                val confirmLocationViewModel = b1 as ConfirmLocationViewModel
                // Reports busy while the state is LOADING or a request is already in progress, so
                // either source alone is enough.
                return loadState == LoadState.LOADING || confirmLocationViewModel.isRequestInProgress
            }
        }
    }

    /**
     * The call below receives whether the sink's f0 equals the calling thread's Looper. The
     * listener's e() runs only when w differs (by equals) from what t() returns.
     */
    override fun b(w: androidx.media3.exoplayer.audio.a_2) {
        val defaultAudioSink = target as DefaultAudioSink
        io.valnetra.c_2.l(
            defaultAudioSink.f0
                    === Looper.myLooper()
        )
        if (w != defaultAudioSink.t()) {
            defaultAudioSink.w = w
            val audioSinkListener: AudioSink.a_2? = defaultAudioSink.r
            audioSinkListener?.e()
        }
    }

    /**
     * Acts only when the insets report a display cutout. The top safe inset is read on API 28 and
     * later, where DisplayCutout.getSafeInsetTop exists, and is 0 on older releases.
     */
    override fun c(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        val appCompatActivity: AppCompatActivity = target as ZomatoActivity
        compat.displayCutout?.let {
            val topInset = if (Build.VERSION.SDK_INT >= 28) it.safeInsetTop else 0
            val findViewById = appCompatActivity.findViewById<View>(R.id.main_root)
            val findViewById2: View = appCompatActivity.findViewById(R.id.text_main_terms_container)

            // The terms container's bottom margin is subtracted, so with a top inset of 80 and a
            // margin of 24, main_root gains 80 top and 56 bottom padding. Layout params other than
            // ConstraintLayout or LinearLayout subtract nothing.
            val bottomInset = topInset - if (findViewById2.layoutParams is ConstraintLayout.LayoutParams)
                (findViewById2
                    .layoutParams as ConstraintLayout.LayoutParams).bottomMargin else if (findViewById2.layoutParams is LinearLayout.LayoutParams) (findViewById2
                .layoutParams as LinearLayout.LayoutParams).bottomMargin else 0

            findViewById.setPadding(
                findViewById.paddingLeft,
                findViewById.paddingTop + topInset,
                findViewById.paddingRight,
                findViewById.paddingBottom + bottomInset
            )
        }

        // The insets are returned unconsumed, so child views still receive them.
        return compat
    }

    /**
     * For kind 9 the task only releases a waiting CountDownLatch. Any other kind reads
     * task.result, which throws if the task failed or has not finished, and only then returns the
     * target.
     */
    override fun f(task: Task<*>): Any? {
        when (kind) {
            9 -> {
                (target as CountDownLatch).countDown()
                return null
            }
            else -> {
                task.result
                return target as com.google.firebase.firestore.f_2?
            }
        }
    }

    /**
     * Builds the heartbeat object from the component container q1. The target must be the p key
     * that q1.e resolves to the Executor.
     */
    override fun g(q1: com.google.firebase.components.q): Any {
        return com.google.firebase.heartbeatinfo.c_2(
            q1!![Context::class.java],
            q1[com.google.firebase.f_2::class.java].e(),
            q1.g(com.google.firebase.heartbeatinfo.d_2::class.java),
            q1.a(com.google.firebase.platforminfo.f_2::class.java),
            q1.e(target as com.google.firebase.components.p<Executor>) as Executor?
        )
    }

    /**
     * Each OkHttp call gets its own MetricListener, tagged with the request host; all of them
     * share the target HashMap.
     */
    override fun create(it: okhttp3.Call): EventListener {
        return MetricListener(target as HashMap<String, Long>, it.request().url.host, null)
    }

    /**
     * Passes the target as the argument to D on the listener given in o1.
     */
    override fun invoke(o1: Any?) {
        (o1 as androidx.media3.exoplayer.analytics.b_2).D(target as androidx.media3.exoplayer.analytics.b_2.a_2?)
    }

    /**
     * Under the provider's lock, a is replaced with the injected value, then e() runs and c() is
     * called on the new a, in that order.
     */
    override fun j(provider: com.google.firebase.inject.b_2<Any?>) {
        val credentialsProvider = target as com.google.firebase.firestore.auth.b_2
        synchronized(credentialsProvider) {
            credentialsProvider.a = provider.get() as com.google.firebase.auth.internal.a_2?
            credentialsProvider.e()
            credentialsProvider.a.c()
        }
    }

    /**
     * Only user-driven moves on a loaded map ask the location view model to show the avoid-back
     * button. Programmatic camera moves skip this.
     */
    override fun onCameraMove() {
        val locationMapFragment = target as LocationMapFragment
        if (!locationMapFragment.isCameraMoveProgrammatic && locationMapFragment.isMapLoaded) {
            val listener = locationMapFragment.listenerReference?.get() as LocationMapFragment.MapInteractionListener?
            listener?.getLocationViewModel()?.showAvoidBackButton(true)
        }
        // The overlay is cleared on every camera move. The address is reset only once the map
        // container has been measured and the address is not locked.
        locationMapFragment.binding.overlayContainer.removeAllViews()
        if (locationMapFragment.binding.mapContainer.measuredWidth > 0 && !locationMapFragment.isAddressLocked) {
            locationMapFragment.viewmodel.addressLiveData.value = null
        }
    }

    /**
     * Records a tabbed home screen failure first, then opens the default location search through
     * the communicator in r.a. Nothing opens when that field is null.
     */
    override fun onClick(view: View?) {
        val homeActivity: HomeActivity = target as HomeActivity
        ScreenFailureHelper.trackScreenFailure(SCREEN_FAILURE_TYPE.TABBED_HOME_SCREEN_FAILURE)
        val communicator = androidx.appcompat.widget.r.a
        communicator?.openLocationSearch(homeActivity, LocationSearchActivityStarterConfig(SearchType.DEFAULT))
    }

    /**
     * Hands the finished remote config update and the target to AFb1rSDK.d.
     */
    override fun onRemoteConfigUpdateFinished(sdk: AFg1zSDK) {
        AFb1rSDK.d(target as AFb1rSDK, sdk)
    }

    /**
     * h(0L) is called only when auto init is on, h.a() is non-null, and g is false. g is read
     * under the subscriber's lock, so it matches what other code locking the same subscriber last
     * wrote.
     */
    override fun onSuccess(o: Any?) {
        val firebaseMessaging = target as FirebaseMessaging
        val topicsSubscriber = o as com.google.firebase.messaging.A
        if (firebaseMessaging.isAutoInitEnabled && topicsSubscriber.h.a() != null) {
            val syncScheduled = synchronized(topicsSubscriber) { topicsSubscriber.g }
            if (!syncScheduled) {
                topicsSubscriber.h(0L)
            }
        }
    }
}
