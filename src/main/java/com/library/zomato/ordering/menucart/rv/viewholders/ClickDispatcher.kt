/*
 * Routes one View.OnClickListener implementation to many different screens. Each instance holds a
 * target object and an integer kind; onClick casts the target to the type that kind expects and
 * runs that screen's click behaviour. Kinds 0 to 28 each map to one screen type, and every other
 * kind, including negative ones, is handled as a GenericFaqToolbar. The cast is not checked
 * against the kind, so the target and kind paired at construction must match, or a click throws
 * ClassCastException. Most branches read state from the target, sometimes send tracking, and then
 * call a listener or view model, or dismiss the screen.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.library.zomato.commonskit.commons.CleverTapHelper
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.ordering.data.CustomizationAddonsCartConfig
import com.library.zomato.ordering.data.ItemInfoData
import com.library.zomato.ordering.data.ItemSectionData
import com.library.zomato.ordering.data.MenuCombosData
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.data.OrderPromo
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartOnTimeOrFreeViewHolder
import com.library.zomato.ordering.menucart.viewmodels.AddOnRecommendationRepository
import com.library.zomato.ordering.menucart.viewmodels.AddOnRecommendationViewModel
import com.library.zomato.ordering.menucart.viewmodels.ChangeCustomizationViewModel
import com.library.zomato.ordering.menucart.viewmodels.EDVFragmentViewModel
import com.library.zomato.ordering.menucart.viewmodels.MenuCustomisationActions
import com.library.zomato.ordering.menucart.views.AddOnRecommendationFragment
import com.library.zomato.ordering.menucart.views.CartActionBottomSheet
import com.library.zomato.ordering.menucart.views.CartFragment
import com.library.zomato.ordering.menucart.views.ChangeCustomizationFragment
import com.library.zomato.ordering.menucart.views.EDVFragment
import com.library.zomato.ordering.menucart.views.MenuCartActivity
import com.library.zomato.ordering.menucart.views.MenuCombosFragment
import com.library.zomato.ordering.menucart.views.MenuFragment
import com.library.zomato.ordering.menucart.views.MenuSearchFragment
import com.library.zomato.ordering.menucart.views.MiniCartSheetFragment
import com.library.zomato.ordering.menucart.views.UiInteractionsForMenuFab
import com.library.zomato.ordering.menucart.views.preview.GenericPreviewDialogFragment
import com.library.zomato.ordering.newpromos.view.model.PromoVHData
import com.library.zomato.ordering.newpromos.viewmodel.PromoFlowViewModel
import com.library.zomato.ordering.nitro.cart.recyclerview.SpecialInstructionsBottomSheet
import com.library.zomato.ordering.offerwall.data.PromoSnippetDataType2
import com.library.zomato.ordering.offerwall.data.PromoType2BottomContainer
import com.library.zomato.ordering.offerwall.view.Button
import com.library.zomato.ordering.offerwall.view.PromoFragmentV2
import com.library.zomato.ordering.order.DeliveryClosedDialogFragment
import com.library.zomato.ordering.order.referral.ReferralActivity
import com.library.zomato.ordering.personaldetails.PersonalDetailsFragment
import com.library.zomato.ordering.uikit.UiKitTracker
import com.library.zomato.ordering.utils.ActionItemResolver
import com.library.zomato.ordering.utils.TrackerHelper
import com.library.zomato.ordering.utils.ZUtil
import com.library.zomato.ordering.utils.ZUtilKT
import com.library.zomato.ordering.views.InputTextBottomSheet
import com.library.zomato.ordering.views.InputTextBottomSheetModel
import com.library.zomato.ordering.views.ZCheckableStripWithTags
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.TvShowDetailBottomSheetFragment
import com.library.zomato.ordering.watch.fullScreenVideoPlayer2.FullScreenVideoPlayer2Activity
import com.library.zomato.ordering.zomatoAwards.data.FabListItemData
import com.library.zomato.ordering.zomatoAwards.fab.FabListItemViewHolder
import com.zomato.android.zcommons.dateRangePicker.DateRangePickerFragment
import com.zomato.android.zcommons.dialogs.ZCustomAlertDialog
import com.zomato.android.zcommons.faq.models.ZGenericFaqToolbarModel
import com.zomato.android.zcommons.faq.views.GenericFaqToolbar
import com.zomato.android.zcommons.legacyViews.editText.ZEditTextFinal
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.utils.ClickActionApiOnTapExecutionHelper
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.KeyboardUtils
import com.zomato.commons.helpers.ObjectUtils
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackReviewInputSnippetData
import com.zomato.ui.android.countrychooser.CountryChooserActivity
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.InputBottomSheetData
import org.json.JSONObject

/**
 * Shared click listener; [kind] selects which screen's click handling runs on [target].
 */
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    /**
     * The view argument is read only by kind 5, which ignores clicks on a disabled view. Every
     * other branch acts on the target alone, so the same dispatcher behaves the same whichever
     * view it is attached to.
     */
    override fun onClick(view: View) {
        // Behaviour is chosen solely by kind, never by which view was tapped, so one dispatcher
        // instance serves exactly one purpose.
        when (kind) {
            0 -> {
                val viewHolder: KotlinFragmentViewModel = target as KotlinFragmentViewModel
                // Kind 0 hands the whole click to the flash message handler held by the target,
                // with no extra state or tracking.
                viewHolder.flashMessageHandler.handleClick()
            }

            1 -> {
                val groupButtonVH: GroupButtonVH1 = target as GroupButtonVH1
                val orderPromo: OrderPromo? = groupButtonVH.orderPromo
                // The tap is tracked before the promo click is handled, so the event uses the
                // promo as it was before handling. A null orderPromo passes null tag data to the
                // tracker.
                UiKitTracker.trackClick(orderPromo?.displayCodeTagData, "tap", null, null, null)
                groupButtonVH.handlePromoClick()
            }

            2 -> {
                val snackbar: MenuSnackbar = target as MenuSnackbar
                // Kind 2 only signals that a location change was requested; the listener decides
                // what follows.
                snackbar.listener.onLocationChangeClicked()
            }

            3 -> {
                val headingVR: MenuHeadingVR = target as MenuHeadingVR
                // The safe call makes the heading tap a no-op when no listener is attached.
                headingVR.listener?.onHeadingClicked()
            }

            4 -> {
                val viewHolder: CartOnTimeOrFreeViewHolder = target as CartOnTimeOrFreeViewHolder
                // Kind 4 acts only when the item has a non-empty name. Otherwise the tap leaves
                // the checkbox and the interaction untouched.
                if (!TextUtils.isEmpty(viewHolder.data?.itemName) && !TextUtils.isEmpty(viewHolder.data?.itemName)) {
                    val isSelected: Boolean = viewHolder.data?.selected ?: false
                    // The box becomes checked only when the item was not selected and has no apply
                    // popup. For example, selected=false with a null popup gives true;
                    // selected=true gives false, turning it off; selected=false with a popup also
                    // gives false.
                    val isApplicable: Boolean = !isSelected && viewHolder.data?.applyPopupObject == null
                    // The checkbox is set first because its checked state, read back on the next
                    // line, is what the interaction receives.
                    viewHolder.checkBox.isChecked = isApplicable
                    // A missing amount is sent as 0.0 and a missing name as an empty string, but
                    // snippetType is force-unwrapped, so data and its snippetType must be non-null
                    // here.
                    viewHolder.interaction.onOnTimeOrFreeToggled(
                        viewHolder.checkBox.isChecked,
                        viewHolder.data?.amount ?: 0.0,
                        viewHolder.data?.itemName ?: "",
                        viewHolder.data?.applyPopupObject,
                        viewHolder.data?.snippetType!!
                    )
                }
            }

            5 -> {
                val fragment: AddOnRecommendationFragment = target as AddOnRecommendationFragment
                // A disabled proceed button swallows the click before any flag, tracking or commit
                // happens.
                if (!view.isEnabled) return
                // The proceed flag is set before tracking, commit and dismiss, so it is already
                // true when the sheet closes.
                fragment.isProceedClicked = true
                val viewModel: AddOnRecommendationViewModel? = fragment.viewModel
                // Tracking runs only when the repository enables it. The checkout event carries
                // the restaurant id, the button label, the added item count, the discounted
                // subtotal and the serialized added items, in var1 to var5.
                if (viewModel != null && viewModel.repository.isTrackingEnabled()) {
                    val repository = viewModel.repository
                    // The label is the first element of the pair held by checkoutButtonData, or an
                    // empty string when no value is set.
                    val buttonText: String = viewModel.checkoutButtonData.value?.first?.toString() ?: ""
                    val addedItemsCount: Int = repository.getAddedItemsCount()
                    val addedItems = repository.addedItems
                    val discountedSubtotal: Double = repository.cartData.getDiscountedSubtotal(addedItems)
                    // A null serialization becomes an empty string, so var5 is never null.
                    val itemArrayAsString: String = AddOnRecommendationRepository.itemsAsString(addedItems, false) ?: ""
                    val builder = android.support.v4.media.a_2.g(buttonText, "buttonText", itemArrayAsString, "itemArrayAsString")
                    builder.eventName = "O2MenuInterstitialCheckoutTapped"
                    builder.var1 = repository.cartData.resId.toString()
                    builder.var2 = buttonText
                    builder.var3 = addedItemsCount.toString()
                    builder.var4 = discountedSubtotal.toString()
                    builder.var5 = itemArrayAsString
                    Jumbo.sendTable(builder.build())
                }
                val currentViewModel: AddOnRecommendationViewModel? = fragment.viewModel
                // Added items are committed after tracking, so the event describes the selection
                // before commit. The proceed callback then runs, and the sheet is dismissed last.
                if (currentViewModel != null) currentViewModel.repository.commitAddedItems()
                fragment.onProceedClicked?.invoke()
                fragment.dismiss()
            }

            6 -> {
                val bottomSheet: CartActionBottomSheet = target as CartActionBottomSheet
                // Kinds 6 and 7 both behave as a back press on the host activity. Nothing happens
                // when the fragment is detached and its activity is null.
                bottomSheet.activity?.onBackPressed()
            }

            7 -> {
                val cartFragment: CartFragment = target as CartFragment
                cartFragment.activity?.onBackPressed()
            }

            8 -> {
                val fragment: ChangeCustomizationFragment = target as ChangeCustomizationFragment
                // Cancelling a customization walks every adapter item. For each cart order item it
                // moves the repository quantity back to the snapshot value and then updates the
                // item in the view model.
                for (item: UniversalRvData in fragment.getRvAdapter().items) {
                    // Restore each item to the quantity it had when customization started
                    val viewModel: ChangeCustomizationViewModel? = fragment.viewModel
                    val snapshot = viewModel?.initialQuantitySnapshot
                    if (snapshot != null) {
                        val orderItem: OrderItem? = (item as? CartOrderItemData)?.orderItem
                        if (orderItem != null) {
                            val initialQuantities = snapshot.initialQuantities
                            // An order item missing from the snapshot counts as initial quantity
                            // 0, so its whole current quantity is removed.
                            val initialQuantity: Int = initialQuantities[orderItem] ?: 0
                            val quantity: Int = orderItem.quantity
                            // Worked example: initial 3 and current 1 adds 2; initial 1 and
                            // current 3 removes 2. Equal counts take the else branch and remove 0.
                            if (initialQuantity > quantity) {
                                val count: Int = (initialQuantities[orderItem] ?: 0) - orderItem.quantity
                                snapshot.repo.addItem(orderItem, count)
                            } else {
                                val count: Int = quantity - (initialQuantities[orderItem] ?: 0)
                                snapshot.repo.removeItem(orderItem, count)
                            }
                        }
                    }
                    val orderItem2: OrderItem? = (item as? CartOrderItemData)?.orderItem
                    if (orderItem2 != null) {
                        val latestViewModel: ChangeCustomizationViewModel? = fragment.viewModel
                        // Each cart order item is then passed to updateOrderItem with the fixed
                        // arguments 6 and 0, whether or not a snapshot existed.
                        latestViewModel?.updateOrderItem(orderItem2, 6, 0)
                    }
                }
                // finishCustomization(false) runs only after every item has been restored.
                fragment.finishCustomization(false)
            }

            9 -> {
                val fragment: EDVFragment = target as EDVFragment
                val viewModel: EDVFragmentViewModel? = fragment.viewModel
                if (viewModel != null) {
                    val tracker = viewModel.tracker
                    if (tracker != null) {
                        // A missing selected count is tracked as 0 and a null selected value as
                        // the string ObjectUtils returns for null. Pickup is reported false when
                        // there is no repo.
                        val count: Int = viewModel.selectedCount.value ?: 0
                        val value: String = ObjectUtils.getNonNullString(viewModel.selectedValue.value)
                        val repo = viewModel.repo
                        tracker.trackContinueTapped(count, value, if (repo != null) repo.flowData.isPickupFlow else false)
                    }
                    // The primary action takes precedence over the secondary. If neither is
                    // enabled, the tap only produces tracking.
                    if (viewModel.isPrimaryActionEnabled()) {
                        viewModel.performPrimaryAction(true)
                    } else if (viewModel.isSecondaryActionEnabled()) {
                        viewModel.performSecondaryAction(viewModel.getSecondaryActionData())
                    }
                }
            }

            10 -> {
                val activity: MenuCartActivity = target as MenuCartActivity
                // The menu button is handled first. Tracking then needs, in turn, the menu
                // fragment, its MenuCustomisationActions and a menu tracker, and it is skipped
                // when any of these is null.
                activity.handleMenuButtonClick()
                val menuFragment: MenuFragment? = activity.getMenuFragment()
                val menuActions: MenuCustomisationActions? = menuFragment?.get(MenuCustomisationActions::class.java)
                if (menuActions != null) {
                    val menuTracker = menuActions.getMenuTracker()
                    if (menuTracker != null) {
                        menuTracker.trackMenuFabTapped(menuActions.getMenuInfo().resId.toString())
                    }
                }
            }

            11 -> {
                val fragment: MenuCombosFragment = target as MenuCombosFragment
                val combosData: MenuCombosData? = fragment.combosData
                if (combosData != null) {
                    val sections = combosData.itemSectionsListData
                    if (sections != null) {
                        // Closing the combos sheet reports each combo item whose starting count is
                        // recorded in initialCounts, passing both its current and initial count
                        // plus the edit-flow flag. Items with no recorded initial count are
                        // skipped.
                        for (section: ItemSectionData in sections) {
                            val itemsInfo = section.itemsInfoData
                            if (itemsInfo != null) {
                                for (itemInfo: ItemInfoData in itemsInfo) {
                                    val menuItemData: MenuItemData? = itemInfo.itemData as? MenuItemData
                                    val menuItem: ZMenuItem? = itemInfo.menuItem
                                    // An item whose data is not MenuItemData reports a current
                                    // count of 0.
                                    val count: Int = menuItemData?.count ?: 0
                                    val initialCount: Int? = fragment.initialCounts.get(menuItemData)
                                    if (initialCount != null) {
                                        val menuActions: MenuCustomisationActions? = fragment.menuActions
                                        if (menuActions != null) {
                                            menuActions.onComboItemCountChanged(menuItemData, menuItem, count, initialCount, fragment.combosData?.isEditFlow == true)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The sheet is dismissed after all reports, even when combosData or its sections
                // are null.
                fragment.dismissCombos()
            }

            12 -> {
                val menuSearchFragment: MenuSearchFragment = target as MenuSearchFragment
                // The search fragment is dismissed first and isAdded is checked afterwards. The
                // menu fragment is told to close search only if the search fragment is still
                // attached at that point.
                menuSearchFragment.dismiss()
                val addedFragment: MenuSearchFragment? = if (menuSearchFragment.isAdded) menuSearchFragment else null
                if (addedFragment != null) {
                    val activity: Activity? = addedFragment.activity
                    // A finishing or destroyed activity is skipped. A fragment found under the tag
                    // "MenuFragment" but of another type is ignored.
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        val menuFragment: Fragment? = addedFragment.activity?.supportFragmentManager?.findFragmentByTag("MenuFragment")
                        if (menuFragment is MenuFragment) {
                            menuFragment.onUiInteraction(UiInteractionsForMenuFab.CLOSE_MENU_SEARCH_FRAGMENT)
                        }
                    }
                }
            }

            13 -> {
                val bottomSheetFragment: MiniCartSheetFragment = target as MiniCartSheetFragment
                val listener = bottomSheetFragment.listener
                if (listener != null) {
                    val cartConfig: CustomizationAddonsCartConfig? = bottomSheetFragment.cartConfig
                    // The click action is null when there is no cart config, right button or
                    // action, and the listener then receives null. With no listener the tap does
                    // nothing.
                    val clickAction: ActionItemData? = cartConfig?.rightButtonData?.clickAction
                    listener.onRightButtonClicked(clickAction)
                }
            }

            14 -> {
                val dialogFragment: GenericPreviewDialogFragment = target as GenericPreviewDialogFragment
                dialogFragment.dismiss()
            }

            15 -> {
                val promoVHData: PromoVHData = target as PromoVHData
                promoVHData.voucher.voucherCode
            }

            16 -> {
                val bottomSheet: SpecialInstructionsBottomSheet = target as SpecialInstructionsBottomSheet
                // Kind 16 leaves submission and any closing of the sheet to submitInstructions.
                bottomSheet.submitInstructions()
            }

            17 -> {
                val promoViewHolder: Button = target as Button
                // The button's own click handling runs before the right button of the promo's
                // bottom container is tracked. A null promo or container tracks null.
                promoViewHolder.handleButtonClick()
                val promoData: PromoSnippetDataType2? = promoViewHolder.promoData
                val bottomContainer: PromoType2BottomContainer? = promoData?.bottomContainer
                UiKitTracker.trackClick(bottomContainer?.rightButton, "tap", null, null, null)
            }

            18 -> {
                val promoFragment: PromoFragmentV2 = target as PromoFragmentV2
                // A code is submitted only when the view model allows applying and the input text
                // is non-empty. The keyboard is hidden before the view model receives the code.
                if (promoFragment.getPromoViewModel().isPromoApplyAllowed) {
                    val promoInput: ZEditTextFinal? = promoFragment.promoCodeInput
                    if (!TextUtils.isEmpty(promoInput?.text)) {
                        KeyboardUtils.hideKeyboard(promoFragment.activity)
                        val viewModel: PromoFlowViewModel = promoFragment.getPromoViewModel()
                        val promoCode: String? = promoFragment.promoCodeInput?.text
                        viewModel.onPromoCodeEntered(promoCode ?: "")
                    }
                }
            }

            19 -> {
                val dialogFragment: DeliveryClosedDialogFragment = target as DeliveryClosedDialogFragment
                // The user-dismissal flag is set even when there is no dialog to dismiss.
                dialogFragment.isDismissedByUser = true
                val dialog: Dialog? = dialogFragment.closedDialog
                if (dialog != null) {
                    dialog.dismiss()
                }
            }

            20 -> {
                val referralActivity: ReferralActivity = target as ReferralActivity
                val presenter = referralActivity.presenter
                // Sharing requires shareEnabled and a share listener. The preference flag is
                // written before the share text opens, and then events go to Jumbo and CleverTap.
                if (presenter.shareEnabled) {
                    val shareListener = presenter.shareListener
                    if (shareListener != null) {
                        val shareAction = shareListener as androidx.camera.core.ReferralShareListener
                        BasePreferencesManager.putBoolean("share_promo_button_already_clicked", true)
                        val promoCode = presenter.promoCode
                        ZUtil.shareText(shareAction.b as ReferralActivity, promoCode)
                        Jumbo.trackEvent("share_promo_code_tapped", "referral_page", "", "", "button_tap")
                        CleverTapHelper.pushEvent(TrackerHelper.createEvent("Get_Free_Meals_Promo_Code_Shared"))
                    }
                }
            }

            21 -> {
                val personalDetailsFragment: PersonalDetailsFragment = target as PersonalDetailsFragment
                // 1037 is the request code, so the chosen country returns through this fragment's
                // onActivityResult with that code.
                personalDetailsFragment.startActivityForResult(Intent(personalDetailsFragment.activity, CountryChooserActivity::class.java), 1037)
            }

            22 -> {
                val inputSheet: InputTextBottomSheet = target as InputTextBottomSheet
                val sheetView: View? = inputSheet.view
                if (sheetView != null) {
                    // The keyboard is hidden only when the sheet still has a view.
                    KeyboardUtils.hideKeyboardFromView(inputSheet.context, sheetView)
                }
                val sheetData: InputBottomSheetData? = inputSheet.sheetData
                val bottomButton: ButtonData? = sheetData?.bottomButton
                val snippetData: FeedbackReviewInputSnippetData? = inputSheet.inputSnippetViewHolder?.snippetData
                // The trimmed input is tracked as var3, or an empty string when there is no
                // snippet data or text.
                val trimmedText: String = snippetData?.text?.trim()?.toString() ?: ""
                val trackingMap: HashMap<String, String> = hashMapOf(Pair("var3", trimmedText))
                UiKitTracker.trackClick(bottomButton, "tap", trackingMap, null, null)
                val clickAction: ActionItemData? = inputSheet.sheetData?.bottomButton?.clickAction
                if (clickAction != null) {
                    val currentActivity: Activity? = inputSheet.activity
                    // A finishing or destroyed activity is treated as absent, which stops the
                    // click action entirely; only the tracking above has run by then.
                    val activity: Activity? = if (currentActivity == null || currentActivity.isFinishing || currentActivity.isDestroyed) null else currentActivity
                    if (activity != null) {
                        val actionData: Any? = clickAction.actionData
                        if (actionData != null) {
                            // API-call actions send the typed text to the server. Any other
                            // non-null action data goes to ActionItemResolver with the activity.
                            if (actionData is ApiCallActionData) {
                                val overlay: BaseNitroOverlay? = inputSheet.overlay
                                if (overlay != null) {
                                    // The overlay, when present, is switched to type 2 before the
                                    // request is made.
                                    overlay.setOverlayType(2)
                                }
                                // The stored post body is turned into a map, given a text_input
                                // entry with the trimmed text, and serialized again. A new
                                // ApiCallActionData keeps the same URL and post params but carries
                                // this body.
                                val postBody = ZUtilKT.jsonToMap(actionData.postBody)
                                val inputText: String = inputSheet.inputSnippetViewHolder?.snippetData?.text?.trim()?.toString() ?: ""
                                postBody.put("text_input", inputText)
                                val postBodyString: String = JSONObject(postBody).toString()
                                // Fails fast when the communicator has not been initialised yet
                                androidx.core.math.a_2.a
                                ClickActionApiOnTapExecutionHelper.execute(
                                    "Zomato",
                                    ApiCallActionData(actionData.url, actionData.postParams, postBodyString),
                                    InputTextBottomSheetModel(inputSheet)
                                )
                            } else {
                                ActionItemResolver.handleClickAction(clickAction, activity)
                            }
                        }
                    }
                }
            }

            23 -> {
                val strip: ZCheckableStripWithTags = target as ZCheckableStripWithTags
                val checkableView: View? = strip.checkableView
                if (checkableView != null) {
                    // A tap anywhere on the strip is forwarded as a click to its checkable view,
                    // so that view's own listener does the work. Nothing happens when it is null.
                    checkableView.performClick()
                }
            }

            24 -> {
                val bottomSheetFragment: TvShowDetailBottomSheetFragment = target as TvShowDetailBottomSheetFragment
                try {
                    // The sheet is dismissed only when its dialog exists and is showing. Any
                    // exception from dismissing is ignored, so the finally block still runs.
                    if (bottomSheetFragment.dialog != null) {
                        val dialog: Dialog? = bottomSheetFragment.dialog
                        if (dialog != null && dialog.isShowing) {
                            bottomSheetFragment.dismiss()
                        }
                    }
                } catch (ignore: Exception) {
                } finally {
                    // Also remove the sheet from the fragment manager, whether or not dismissing worked
                    try {
                        // The sheet's own fragment manager is searched by tag.
                        // commitAllowingStateLoss lets the removal go through even after state has
                        // been saved, and exceptions here are swallowed too.
                        val fragmentManager: FragmentManager? = bottomSheetFragment.fragmentManager
                        if (fragmentManager != null) {
                            val sheetFragment: Fragment? = fragmentManager.findFragmentByTag("bottomSheetFragmentTag")
                            if (sheetFragment != null) {
                                val manager: FragmentManager? = bottomSheetFragment.fragmentManager
                                if (manager != null) {
                                    val transaction = manager.beginTransaction()
                                    transaction.remove(sheetFragment)
                                    transaction.commitAllowingStateLoss()
                                }
                            }
                        }
                    } catch (ignore: Exception) {
                    }
                }
            }

            25 -> {
                val fullScreenVideoPlayer2Activity: FullScreenVideoPlayer2Activity = target as FullScreenVideoPlayer2Activity
                // Kind 25 closes the player exactly as a system back press would.
                fullScreenVideoPlayer2Activity.onBackPressed()
            }

            26 -> {
                val viewHolder: FabListItemViewHolder = target as FabListItemViewHolder
                val item: FabListItemData? = viewHolder.item
                if (item != null) {
                    // The adapter position is read at click time. No click is delivered while the
                    // view holder has no item.
                    viewHolder.listener.onItemClick(item, viewHolder.adapterPosition)
                }
            }

            27 -> {
                val dialogFragment: DateRangePickerFragment = target as DateRangePickerFragment
                dialogFragment.dismiss()
            }

            28 -> {
                val zCustomAlertDialog: ZCustomAlertDialog = target as ZCustomAlertDialog
                val viewModel: ZCustomAlertDialog.ViewModel? = zCustomAlertDialog.viewModel
                if (viewModel != null) {
                    val listener = viewModel.listener
                    if (listener != null) {
                        // The dialog's action is reported with a null argument. Nothing happens
                        // without a view model or listener.
                        listener.onAction(null)
                    }
                }
            }

            else -> {
                // This branch receives any kind outside 0 to 28, so those targets must be
                // GenericFaqToolbar.
                val toolbar: GenericFaqToolbar = target as GenericFaqToolbar
                val listener = toolbar.listener
                if (listener != null) {
                    val model: ZGenericFaqToolbarModel? = toolbar.model
                    if (model != null) {
                        model.leftAction
                    }
                    // The left action is delivered only when a listener exists. It is called
                    // whether or not a model is set.
                    listener.onLeftActionClicked()
                }
            }
        }
    }
}
