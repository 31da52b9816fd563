/*
 * Routes one View.OnClickListener to one of many click behaviours, picked by an integer code fixed
 * at construction. On each click, onClick casts the stored target to the class that goes with that
 * code. It then calls that object's own view model, listener, dialog or navigation methods, so the
 * listener keeps no state of its own beyond the target and the code. Whoever constructs it must
 * pair each code with the matching target type, because a mismatch only fails at click time with a
 * cast exception. Codes 0 through 28 each have a branch, and any other value, negatives included,
 * falls through to the stories retry path.
 */
package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.application.zomato.R
import com.library.zomato.ordering.common.OrderSDK
import com.library.zomato.ordering.menucart.views.preview.GenericPreviewDialogFragment
import com.library.zomato.ordering.nitro.cart.recyclerview.SpecialInstructionsBottomSheet
import com.library.zomato.ordering.nitro.cart.recyclerview.SpecialInstructionsBottomSheetV2
import com.library.zomato.ordering.nitro.menu.MenuButton
import com.library.zomato.ordering.offerwall.view.OfferWallView
import com.library.zomato.ordering.order.OrderChangedDialogFragment
import com.library.zomato.ordering.preferences.view.UserPreferenceBottomSheetFragment
import com.library.zomato.ordering.searchv14.filterv14.FilterV14Fragment
import com.library.zomato.ordering.searchv14.tracking.FilterV14Tracker
import com.library.zomato.ordering.smartmenu.SmartMenuFragment
import com.library.zomato.ordering.smartmenu.views.SmartMenuViewHolder
import com.library.zomato.ordering.uikit.UiKitTracker
import com.library.zomato.ordering.utils.ActionItemResolver
import com.library.zomato.ordering.views.ClearCartBottomSheet
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailActivity
import com.library.zomato.ordering.zomatoAwards.ZomatoAwardsResPageItemView
import com.library.zomato.ordering.zomatoAwards.fab.ZomatoAwardsFab
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.dateRangePicker.DateRangePickerFragment
import com.zomato.android.zcommons.dialogs.ZCustomAlertDialog
import com.zomato.android.zcommons.filters.bottomsheet.FiltersBottomSheet
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.genericsnippetslist.GenericSnippetDialogFragment
import com.zomato.android.zcommons.init.CommonsInit
import com.zomato.android.zcommons.otpBottomSheet.BaseOTPBottomSheet
import com.zomato.android.zcommons.otpBottomSheet.OtpClickListener
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivityV2
import com.zomato.android.zcommons.search.goldtoggle.GoldToggleView
import com.zomato.android.zcommons.search.viewholders.AutoSuggestFooterView
import com.zomato.android.zcommons.search.viewholders.SearchViewHolder
import com.zomato.android.zcommons.utils.ActionUtils
import com.zomato.android.zcommons.v2_filters.bottomsheet.V2FiltersBottomSheetFragment
import com.zomato.android.zcommons.zStories.ZStoriesActivity
import com.zomato.commons.helpers.ObjectUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.ListData
import com.zomato.ui.lib.data.action.DeeplinkActionData

/**
 * Shared click listener; [clickType] selects which screen's click handling runs on [target].
 */
class DispatchingClickListener(val target: Any, val clickType: Int) :
    View.OnClickListener {

    /**
     * The clicked view argument is never read; everything the branches need comes from target, so
     * one listener instance can serve any view that should trigger the same target's behaviour.
     */
    override fun onClick(view: View) {
        // Each branch uses a Kotlin as cast, which throws ClassCastException when target is not of
        // that type. Branches 24 and 25 are expression branches with no return, but nothing
        // follows the when, so they end the same way as the others.
        when (clickType) {
            0 -> {
                // The view model hears handleBackPressed(false) before the host activity performs
                // its back press, so the view model sees the event first. Each step is skipped on
                // its own when its object is null.
                val cartFragment = target as CartFragment
                val cartFragmentViewModel = cartFragment.viewModel
                if (cartFragmentViewModel != null) {
                    cartFragmentViewModel.handleBackPressed(false)
                }
                val activity = cartFragment.activity
                if (activity != null) {
                    activity.onBackPressed()
                }
                return
            }
            1 -> {
                val reviewFragment = target as EDVReviewFragment
                val menuCheckoutActions = reviewFragment.viewModel
                if (menuCheckoutActions != null) {
                    menuCheckoutActions.isCartEmpty
                }
                return
            }
            2 -> {
                // When data is null the listener is still called, with a null click action, so the
                // listener must accept null.
                val floatingViewType1 = target as FloatingViewType1
                val listener = floatingViewType1.listener
                if (listener != null) {
                    val floatingViewType1Data = floatingViewType1.data
                    listener.handleClickAction(floatingViewType1Data?.clickAction)
                }
                return
            }
            3 -> {
                val repeatCustomisationFragment = target as RepeatCustomisationFragment
                repeatCustomisationFragment.onCloseClicked()
                return
            }
            4 -> {
                val genericPreviewDialogFragment = target as GenericPreviewDialogFragment
                genericPreviewDialogFragment.dismiss()
                return
            }
            5 -> {
                // Closing goes through a static helper that takes the sheet instance, not a method
                // on the sheet itself.
                SpecialInstructionsBottomSheet.closeSheet(target as SpecialInstructionsBottomSheet)
                return
            }
            6 -> {
                // Unlike the older sheet, this one closes by asking the host activity to go back;
                // a detached sheet with no activity does nothing.
                val specialInstructionsBottomSheetV2 = target as SpecialInstructionsBottomSheetV2
                val activity2 = specialInstructionsBottomSheetV2.activity
                if (activity2 != null) {
                    activity2.onBackPressed()
                }
                return
            }
            7 -> {
                (target as MenuButton).collapse()
                return
            }
            8 -> {
                val offerWallView = target as OfferWallView
                offerWallView.handleClick()
                // The "tap" event is tracked only after handleClick has run. The three trailing
                // arguments are always null here.
                UiKitTracker.trackEvent(offerWallView.trackingData, "tap", null, null, null)
                return
            }
            9 -> {
                val fragment = target as OrderChangedDialogFragment
                // The bundle carries searchRestaurants set to true and the fragment's
                // excludedResId, and both go to the SDK communicator's restaurant search.
                val bundle = Bundle()
                bundle.putBoolean("searchRestaurants", true)
                bundle.putInt("BUNDLE_KEY_EXCLUDED_RESID", fragment.excludedResId)
                val hostActivity = fragment.hostActivity
                val communicator = OrderSDK.getInstance().communicator
                if (communicator != null) {
                    communicator.openRestaurantSearch(hostActivity, bundle)
                }
                // searchOpened is set even when no communicator was available and search was not
                // opened, and the alert dialog is dismissed in either case.
                fragment.searchOpened = true
                val alertDialog = fragment.alertDialog
                if (alertDialog != null) {
                    alertDialog.dismiss()
                }
                return
            }
            10 -> {
                val t = target as UserPreferenceBottomSheetFragment
                // While the progress bar is visible a click does nothing, so a second tap during a
                // pending save is ignored.
                if (t.progressBar.visibility != View.VISIBLE) {
                    val currentData = t.bottomButton.currentData
                    val clickAction = currentData?.clickAction
                    // An action type of "api_call_on_tap" whose data is ApiCallActionData saves
                    // preferences with the adapter items, which are null if there is no adapter.
                    // If the type matches but the data is of another class, nothing happens. Any
                    // other type, including a null click action, goes to ActionItemResolver.
                    if (clickAction?.actionType == "api_call_on_tap") {
                        val apiCallActionData = clickAction?.actionData as? ApiCallActionData
                        if (apiCallActionData != null) {
                            val userPreferenceViewModel = t.viewModel
                            if (userPreferenceViewModel != null) {
                                val helperAdapter = t.adapter
                                userPreferenceViewModel.savePreference(apiCallActionData, helperAdapter?.items)
                            }
                        }
                    } else {
                        ActionItemResolver.resolve(clickAction, t.activity)
                    }
                }
                return
            }
            11 -> {
                val filterV14Fragment = target as FilterV14Fragment
                // The Apply action is tracked before the listener is told, and tracking still
                // happens when no listener is set.
                filterV14Fragment.trackFilterAction(FilterV14Tracker.FilterAction.Apply)
                val updatedPrefsBridge = filterV14Fragment.listener
                if (updatedPrefsBridge != null) {
                    updatedPrefsBridge.onFiltersApplied()
                }
                return
            }
            12 -> {
                // An expanded menu button is collapsed and the method returns without closing the
                // menu, so the first tap only collapses. With no communicator, no button, or a
                // collapsed button, the view model closes the menu.
                val smartMenuFragment = target as SmartMenuFragment
                val communicator = smartMenuFragment.communicator
                if (communicator != null) {
                    val menuButton = communicator.getMenuButton()
                    if (menuButton != null && menuButton.isExpanded) {
                        // The communicator and button are looked up a second time. If that second
                        // lookup yields null, the branch still returns without closing the menu.
                        val communicator2 = smartMenuFragment.communicator
                        if (communicator2 != null) {
                            val menuButton2 = communicator2.getMenuButton()
                            if (menuButton2 != null) {
                                menuButton2.collapse()
                                return
                            }
                        }
                        return
                    }
                }
                smartMenuFragment.getViewModel().closeMenu()
                return
            }
            13 -> {
                val smartMenuViewHolder = target as SmartMenuViewHolder
                val crossSellClickListener = smartMenuViewHolder.listener
                if (crossSellClickListener != null) {
                    // The listener receives the holder's whole data object, which may be null.
                    crossSellClickListener.onItemClicked(smartMenuViewHolder.data)
                }
                return
            }
            14 -> {
                val clearCartBottomSheet = target as ClearCartBottomSheet
                clearCartBottomSheet.dismiss()
                return
            }
            15 -> {
                val tvShowDetailActivity = target as TvShowDetailActivity
                val tvShowDetailViewModel = tvShowDetailActivity.viewModel
                if (tvShowDetailViewModel != null) {
                    // Without a view model the tap has no effect.
                    tvShowDetailViewModel.refresh()
                }
                return
            }
            16 -> {
                val awardsItemView = target as ZomatoAwardsResPageItemView
                // Haptic feedback runs before the button action is forwarded and is skipped when
                // there is no haptic view. The forwarded click action is null when data or
                // buttonData is missing.
                val hapticView = awardsItemView.hapticView
                if (hapticView != null) {
                    hapticView.performHapticFeedback(1)
                }
                val interaction = awardsItemView.interaction
                if (interaction != null) {
                    val itemData = awardsItemView.data
                    val buttonData = itemData?.buttonData
                    interaction.onButtonClicked(buttonData?.clickAction)
                }
                return
            }
            17 -> {
                val viewHolder = target as ZomatoAwardsFab.ViewHolder
                // This branch switches the FAB into its open state. The FAB becomes clickable, and
                // both the FAB and its icon now send clicks to collapseClickListener, so the next
                // tap collapses it instead of reaching this branch again.
                val fabView = viewHolder.fabView
                fabView.isClickable = true
                val onClickListener = viewHolder.collapseClickListener
                fabView.setOnClickListener(onClickListener)
                viewHolder.iconView.setOnClickListener(onClickListener)
                val textData = viewHolder.closeTextData
                // The title falls back to the drawer_close string resource when closeTextData or
                // its text is null.
                val text = textData?.text ?: ResourceUtils.getString(R.string.drawer_close)
                viewHolder.titleView.setText(text)
                viewHolder.setContentVisible(false)
                viewHolder.animateFab(true, null)
                return
            }
            18 -> {
                val dateRangePickerFragment = target as DateRangePickerFragment
                val dateRangePickerViewModel = dateRangePickerFragment.viewModel
                // When the reference yields no listener, the selected start and end dates are
                // dropped, but the picker is still dismissed.
                val applyButtonListener = dateRangePickerViewModel.listenerReference.get()
                if (applyButtonListener != null) {
                    applyButtonListener.onDatesSelected(dateRangePickerViewModel.startDate, dateRangePickerViewModel.endDate)
                }
                dateRangePickerFragment.dismiss()
                return
            }
            19 -> {
                val alertDialog = target as ZCustomAlertDialog
                val dialogViewModel = alertDialog.viewModel
                if (dialogViewModel != null) {
                    val listener = dialogViewModel.listener
                    if (listener != null) {
                        // The dialog listener is always called with null for this button.
                        listener.onButtonClicked(null)
                    }
                }
                return
            }
            20 -> {
                val filtersBottomSheet = target as FiltersBottomSheet
                // A configured action button click action takes priority and is handed to the
                // commons communicator. It is handed over only when the host activity exists and
                // is neither finishing nor destroyed, so a closing screen silently drops it.
                val clickAction2 = filtersBottomSheet.getViewModel().filterContainer?.actionButton?.clickAction
                if (clickAction2 != null) {
                    val activity = filtersBottomSheet.activity?.takeIf { !it.isFinishing && !it.isDestroyed }
                    if (activity != null) {
                        CommonsInit.communicator.handleClickAction(
                            clickAction2, null, null, null, activity,
                            FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER, null
                        )
                    }
                } else {
                    // Without a click action the button acts as clear all. This needs the adapter;
                    // with no adapter nothing is cleared and no clear events are tracked.
                    val helperAdapter2 = filtersBottomSheet.adapter
                    if (helperAdapter2 != null) {
                        val viewModel = filtersBottomSheet.getViewModel()
                        val viewModel2 = filtersBottomSheet.getViewModel()
                        val items = helperAdapter2.items
                        val filterItems = viewModel2.getFilterItems(items)
                        // Applied filters are computed before any pill is un-applied, so the
                        // clear-all event reports what was applied at the moment of the tap.
                        val appliedFilters = viewModel.getAppliedFilters(filterItems)
                        val tracker = filtersBottomSheet.tracker
                        if (tracker != null) {
                            val trackingId = filtersBottomSheet.getViewModel().trackingId
                            val source = filtersBottomSheet.getViewModel().source
                            // A missing source is reported as "source_not_found" instead of null.
                            tracker.trackBottomSheetFilterClearAllEvent(trackingId, appliedFilters, source ?: "source_not_found")
                        }
                        val clearViewModel = filtersBottomSheet.getViewModel()
                        // Un-applies every applied pill and reports its (row, column) position; -1 marks a pill that is a row itself
                        items?.forEachIndexed { i, universalRvData ->
                            val clearedPosition = clearViewModel.clearedFilterPosition
                            // A row counts as a pill row only if it is both HorizontalRvData and
                            // ListData and its first horizontal item is a PillData. A row whose
                            // first item is something else is skipped even if later items are
                            // pills.
                            if (universalRvData is HorizontalRvData && universalRvData is ListData &&
                                ListUtils.getItemOrNull(0, (universalRvData as ListData).horizontalListItems) is PillRenderer.PillData
                            ) {
                                val horizontalListItems = (universalRvData as HorizontalRvData).horizontalListItems
                                // Suppose row 0 holds pills A (applied), B and C (applied), and
                                // item 1 is a single applied pill. The clearedFilterPosition value
                                // is then set to (0,0), then (0,2), then (1,-1). Each assignment
                                // overwrites the last, so the value left behind names the last
                                // pill cleared.
                                horizontalListItems?.forEachIndexed { i2, universalRvData2 ->
                                    if (universalRvData2 is PillRenderer.PillData) {
                                        val filterItem = universalRvData2.data as? FilterObject.FilterItem
                                        if (filterItem != null && filterItem.isApplied) {
                                            val filterItem2 = universalRvData2.data as? FilterObject.FilterItem
                                            if (filterItem2 != null && filterItem2.isApplied) {
                                                filterItem2.isApplied = false
                                                // Only pills whose data is a FilterObject.FilterItem
                                                // that is currently applied change. Unapplied pills
                                                // and pills with other data report no position.
                                                clearedPosition.value = Pair(i, i2)
                                            }
                                        }
                                    }
                                }
                            } else if (universalRvData is PillRenderer.PillData) {
                                val filterItem3 = universalRvData.data as? FilterObject.FilterItem
                                if (filterItem3 != null && filterItem3.isApplied) {
                                    val filterItem4 = universalRvData.data as? FilterObject.FilterItem
                                    if (filterItem4 != null && filterItem4.isApplied) {
                                        filterItem4.isApplied = false
                                        clearedPosition.value = Pair(i, -1)
                                    }
                                }
                            }
                        }
                        // The cleared event is tracked after the loop has finished, once per tap,
                        // however many pills were un-applied, including none.
                        val tracker2 = filtersBottomSheet.tracker
                        if (tracker2 != null) {
                            val source = filtersBottomSheet.getViewModel().source
                            tracker2.onBottomSheetFilterCleared(source ?: "source_not_found")
                        }
                    }
                }
                // On both paths the action button, when present, is tracked as clicked, and the
                // sheet is then dismissed unconditionally.
                val actionButton = filtersBottomSheet.getViewModel().filterContainer?.actionButton
                if (actionButton != null) {
                    val tracker3 = filtersBottomSheet.tracker
                    if (tracker3 != null) {
                        tracker3.trackBottomButtonClicked(actionButton)
                    }
                }
                filtersBottomSheet.dismiss()
                return
            }
            21 -> {
                val genericFormBottomSheet = target as GenericFormBottomSheet
                val genericFormBottomSheetVM = genericFormBottomSheet.viewModel
                if (genericFormBottomSheetVM != null) {
                    // The sheet reloads its content from the current data's parentData, with null
                    // as the second argument. If the view model, the current data or parentData is
                    // null, nothing happens.
                    val getBottomSheetData = genericFormBottomSheetVM.getBottomSheetData
                    if (getBottomSheetData != null) {
                        val parentData = getBottomSheetData.parentData
                        if (parentData != null) {
                            val genericFormBottomSheetVM2 = genericFormBottomSheet.viewModel
                            if (genericFormBottomSheetVM2 != null) {
                                genericFormBottomSheetVM2.loadBottomSheetContent(parentData, null)
                            }
                        }
                    }
                }
                return
            }
            22 -> {
                val genericSnippetDialogFragment = target as GenericSnippetDialogFragment
                val dialogData = genericSnippetDialogFragment.dialogData
                if (dialogData != null) {
                    val footer = dialogData.footer
                    if (footer != null) {
                        val bottomButton2 = footer.bottomButton2
                        // The click is tracked only when the second footer button exists and does
                        // not disable click tracking.
                        if (bottomButton2 != null && !bottomButton2.disableClickTracking()) {
                            val atomicLibProvider = io.valnetra.c_2.g
                            if (atomicLibProvider != null) {
                                val tracker = atomicLibProvider.getTracker()
                                tracker.trackClick(genericSnippetDialogFragment.dialogData?.footer?.bottomButton2)
                            }
                        }
                    }
                }
                // An action type of "dismiss" closes the dialog locally. Any other type, or a
                // missing button or action, goes to the interaction, which may then receive a null
                // click action.
                val actionType = genericSnippetDialogFragment.dialogData?.footer?.bottomButton2?.clickAction?.actionType
                if (actionType == "dismiss") {
                    genericSnippetDialogFragment.dismiss()
                } else {
                    val interaction = genericSnippetDialogFragment.interaction
                    if (interaction != null) {
                        interaction.onBottomButtonClicked(genericSnippetDialogFragment.dialogData?.footer?.bottomButton2?.clickAction)
                    }
                }
                return
            }
            23 -> {
                val otpBottomSheet = target as BaseOTPBottomSheet
                val value = otpBottomSheet.getViewModel().timerValue.value
                // The tap only acts when the view model's timer value is exactly -1L; a null or
                // any other value makes the tap do nothing.
                if (value != null && value == -1L) {
                    val tracker = AtomicLibInit.provider?.getTracker()
                    if (tracker != null) {
                        val otpButtonData = otpBottomSheet.bottomSheetData?.otpSnippetData?.otpButtonData
                        // Tracking happens before the action is handled, and it still runs when
                        // the button's click action is null.
                        tracker.trackClick(otpButtonData)
                    }
                    val nullableClickAction = otpBottomSheet.bottomSheetData?.otpSnippetData?.otpButtonData?.clickAction
                    if (nullableClickAction != null) {
                        val context = otpBottomSheet.context
                        if (context != null) {
                            // The action is resolved with the sheet's action handler and an
                            // OtpClickListener wrapping the sheet, using the action item resolver
                            // flow type. It is skipped when the sheet has no context.
                            ActionUtils.handleActionItem(
                                otpBottomSheet.actionHandler, nullableClickAction, null,
                                OtpClickListener(otpBottomSheet), context, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER, null
                            )
                        }
                    }
                }
                return
            }

            24 ->
                (target as DetailedScratchCardActivityV2).closeScreen()

            25 ->
                (target as GoldToggleView).switchView.toggle()

            26 -> {
                val autoSuggestFooterView = target as AutoSuggestFooterView
                val interaction = autoSuggestFooterView.interaction
                if (interaction != null) {
                    // The footer button's click action is preferred, and the footer's own click
                    // action is used only when the button or its action is null. If both are null,
                    // onFooterClicked receives null.
                    val clickAction4 = autoSuggestFooterView.data?.footerData?.button?.clickAction
                        ?: autoSuggestFooterView.data?.footerData?.clickAction
                    interaction.onFooterClicked(clickAction4)
                }
                return
            }
            27 -> {
                val searchViewHolder = target as SearchViewHolder
                val data3 = searchViewHolder.data
                val clickAction5 = data3?.clickAction
                // The url comes only from DeeplinkActionData. Any other action data, or no data,
                // gives a null url, which ObjectUtils.nonNull turns into a value that the
                // TextUtils.isEmpty check rejects, so the click is ignored.
                val url = (clickAction5?.actionData as? DeeplinkActionData)?.url
                val nonNullUrl = ObjectUtils.nonNull(url)
                if (!TextUtils.isEmpty(nonNullUrl)) {
                    val searchActionListener = searchViewHolder.listener
                    if (searchActionListener != null) {
                        if (data3 != null) {
                            data3.recentSearchData
                        }
                        val secondaryClickActions = data3?.secondaryClickActions
                        val deeplinkActionData2 = data3?.clickAction?.actionData as? DeeplinkActionData
                        // The listener gets the non-empty url together with the deeplink's
                        // postback params and the item's secondary click actions, either of which
                        // may be null.
                        searchActionListener.onSearchItemClicked(nonNullUrl, deeplinkActionData2?.postbackParams, secondaryClickActions)
                    }
                }
                return
            }
            28 -> {
                val v2FiltersBottomSheetFragment = target as V2FiltersBottomSheetFragment
                // The child back stack is popped only when at least one child fragment is present.
                // The back button visibility is refreshed either way, so it matches whatever the
                // stack holds after the pop.
                if (v2FiltersBottomSheetFragment.childFragmentManager.fragments.size > 0) {
                    v2FiltersBottomSheetFragment.childFragmentManager.popBackStack()
                }
                v2FiltersBottomSheetFragment.updateBackButtonVisibility()
                return
            }
            else -> {
                // This branch acts as a retry. It hides the error view, shows the loader and
                // resets the timer before anything is loaded, and each view is skipped when null.
                val storiesActivity = target as ZStoriesActivity
                val errorView = storiesActivity.errorView
                if (errorView != null) {
                    errorView.visibility = View.GONE
                }
                val loaderView = storiesActivity.loaderView
                if (loaderView != null) {
                    loaderView.visibility = View.VISIBLE
                }
                storiesActivity.resetTimer()
                val piggybackWrapper = storiesActivity.piggybackWrapper
                if (piggybackWrapper != null) {
                    piggybackWrapper.currentIndex
                    // In the INITIAL state the full set of stories is loaded; otherwise only the
                    // story at currentPosition is reloaded. With no piggyback wrapper nothing is
                    // loaded, but the loader is already visible and the timer has already been
                    // reset.
                    if (storiesActivity.state == ZStoriesActivity.State.INITIAL) {
                        storiesActivity.loadStories()
                    } else {
                        storiesActivity.loadStory(storiesActivity.currentPosition)
                    }
                }
                return
            }
        }
    }
}
