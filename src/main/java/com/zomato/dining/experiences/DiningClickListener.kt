/*
 * Routes view clicks from dining, payment, location, review, restaurant and UI-kit screens through
 * one View.OnClickListener, where the integer kind picks one branch of onClick. Each branch casts
 * the two untyped constructor values to the types it expects. It then hands the click to a
 * fragment, view model, interaction callback or static helper. Several branches first record the
 * click with a tracking provider, and only when that provider's source is non-null. The instance
 * holds only its three constructor values and keeps no state between clicks.
 */
package com.zomato.dining.experiences

import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import com.application.zomato.R
import com.application.zomato.app.RestaurantKitCommunicatorImpl
import com.library.zomato.commonskit.commons.ZConsumerTracker
import com.library.zomato.ordering.menucart.rv.viewholders.ViewportCropHelper
import com.library.zomato.ordering.uikit.UiKitTracker
import com.zomato.android.locationkit.data.LocationSearchViewData
import com.zomato.android.locationkit.data.UserAddress
import com.zomato.commons.helpers.ObjectUtils
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.dining.maps.view.DiningMapsFragment
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.dining.zomatoPayV3.statusPage.data.BottomContainerData
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.gamification.handcricket.rewards.HCRewardState2Data
import com.zomato.gamification.handcricket.rewards.HCRewardsFragment
import com.zomato.library.locations.address.ui.AddressMenuItemClickListener
import com.zomato.library.locations.address.ui.UserAddressesActivity
import com.zomato.library.locations.address.ui.viewholder.AddressViewHolder
import com.zomato.library.locations.address.v2.views.LocationSearchResultView
import com.zomato.library.locations.address.v2.views.LocationTextFieldView
import com.zomato.library.locations.fragment.LocationCorrectionPromptFragment
import com.zomato.library.locations.fragment.UpdateLocationPromptFragment
import com.zomato.library.locations.search.recyclerview.LocationsAdapter
import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.library.mediakit.reviews.api.model.CrystalDeliveryRatingClickActionData
import com.zomato.library.mediakit.reviews.api.model.DeliveryOrderItemData
import com.zomato.library.mediakit.reviews.api.model.ReviewTagItemData
import com.zomato.library.mediakit.reviews.writeReviewV2.DeliveryOrderItemViewHolder
import com.zomato.library.mediakit.reviews.writereview.WriteReviewAlertHelper
import com.zomato.library.mediakit.reviews.writereview.view.TagInputLayout
import com.zomato.restaurantkit.newRestaurant.initialise.RestaurantKitInitialiser
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ResTabsHeaderData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantCoreFeatureItemData
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.ResPostSnippetVH
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.ResTabsViewHolder as ResTabsHeaderVH
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.RestaurantCoreFeatureVH
import com.zomato.reviewsFeed.ReviewActivity
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedPersonSnippetViewHolder
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedSnippetType11ViewHolder as FeedSnippetType11VH
import com.zomato.ui.android.animations.ClickAnimation
import com.zomato.ui.android.snippets.SocialActionSnippet
import com.zomato.ui.android.utils.CommonLib
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ClickInteraction
import com.zomato.ui.atomiclib.data.radiobutton.type5.ZRadioButton5Data
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.snippets.KeyboardFooterData
import com.zomato.ui.atomiclib.snippets.KeyboardFooterView
import com.zomato.ui.atomiclib.snippets.ZBlockRatingHelper
import com.zomato.ui.atomiclib.snippets.radiobutton.type5.ZRadioButton5Snippet
import com.zomato.ui.atomiclib.uitracking.TrackableData
import com.zomato.ui.lib.data.action.AddBottomViewActionData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.organisms.snippets.accordion.type11.AccordionSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.accordion.type11.ZAccordionSnippetType11
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType2.ZAddRatingSnippetType2
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.ImageTextData
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.MastHeadBaseVH
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetType1
import com.zomato.ui.lib.organisms.snippets.crystal.type6.CrystalSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.crystal.type6.CrystalSnippetType6VH
import com.zomato.zdatakit.utils.Utils

/**
 * Click listener shared by several screens: [kind] selects the handler,
 * [first] and [second] carry the values that handler works on.
 */
class DiningClickListener(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : View.OnClickListener {
    /**
     * Only the code that builds the listener ties kind to the argument types. Each branch uses
     * hard as casts, so a mismatched first or second throws ClassCastException on tap, not at
     * construction. The owning object is first in some branches and second in others.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val iconData = first as IconData
                val fragment = second as ExperiencePageFragment
                // In this branch tracking is skipped when io.valnetra.c_2.g is null, but the click
                // action below still runs either way.
                val provider = io.valnetra.c_2.g
                if (provider != null) {
                    provider.getTrackingProvider().trackClick(iconData)
                }
                // fragment.activity is passed as it stands and is null once the fragment is
                // detached.
                ExperiencePageFragment.handleClickAction(iconData.clickAction, fragment.activity)
            }
            1 -> {
                val fragment = first as DiningMapsFragment
                // The nullable cast lets a missing image reach the fragment as null instead of
                // throwing.
                fragment.onMapImageClicked(second as ImageData?)
            }
            2 -> {
                // Unlike branch 1, the fragment arrives in second and the icon in first.
                val fragment = second as DiningMapsFragment
                val provider = io.valnetra.c_2.g
                val iconData = first as IconData
                if (provider != null) {
                    provider.getTrackingProvider().trackClick(iconData)
                }
                // If the fragment has no view model, the safe call drops the click after it has
                // been tracked.
                fragment.viewModel?.handleMapClickActions(iconData.clickAction, fragment.activity)
            }
            3 -> {
                val containerData = first as BottomContainerData
                val fragment = second as ZPayDiningStatusFragment
                val provider = io.valnetra.c_2.g
                if (provider != null) {
                    // bottomButtonContainer may be null; both tracking and the click-action read
                    // go through it, so a missing container yields a null action.
                    provider.getTrackingProvider().trackClick(containerData.bottomButtonContainer)
                }
                fragment.statusHandler?.handleClickAction(containerData.bottomButtonContainer?.clickAction, null)
            }
            4 -> {
                val iconData = first as IconData
                val fragment = second as ZomatoPayV3CartFragment
                val provider = io.valnetra.c_2.g
                if (provider != null) {
                    provider.getTrackingProvider().trackClick(iconData)
                }
                fragment.getInteraction().handleClickAction(iconData.clickAction)
            }
            5 -> {
                val fragment = first as HCRewardsFragment
                // The action runs only while the fragment is attached and its activity is neither
                // finishing nor destroyed, so a host being torn down is not acted on.
                val addedFragment = if (fragment.isAdded) fragment else null
                val rewardData = second as HCRewardState2Data
                if (addedFragment != null) {
                    val activity = addedFragment.activity
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        HCRewardsFragment.handleClickAction(fragment, rewardData.animatedImage?.clickAction)
                    }
                }
                // Tracking sits outside those checks, so the tap is recorded even when the action
                // is skipped.
                UiKitTracker.trackEvent(rewardData.animatedImage, "tap", null, null, null)
            }
            6 -> {
                // A view holder with no bound item ignores the click.
                val addressItem = (first as AddressViewHolder).addressItem
                if (addressItem != null) {
                    val activity = second as UserAddressesActivity
                    val userAddress = addressItem.address
                    val id = userAddress.id
                    var selectedAddress: UserAddress? = null
                    // The row's address is matched by id against the activity's current list. The
                    // first match wins and null entries are skipped. If the address is no longer
                    // listed, no menu appears.
                    for (candidate in activity.addresses) {
                        if (candidate != null && candidate.id == id) {
                            selectedAddress = candidate
                            break
                        }
                    }
                    if (selectedAddress == null) {
                        return
                    }
                    // Gravity.END anchors the popup to the end edge of the tapped view.
                    val popupMenu = PopupMenu(activity, v, Gravity.END)
                    // Items from the menu resource are added first, and the address's own actions
                    // are appended after them.
                    popupMenu.inflate(R.menu.account_page_address_options)
                    val actionsList = userAddress.actionsList
                    if (actionsList != null) {
                        val menu = popupMenu.menu
                        for (i in 0 until actionsList.size) {
                            // Each action becomes an item in group 0 whose id is its list index,
                            // so three actions get ids 0, 1 and 2. Every entry must be a
                            // ButtonData or the cast throws.
                            menu.add(0, i, 0, (actionsList[i] as ButtonData).text)
                        }
                    }
                    // The menu listener gets the address found in the activity's list, not the one
                    // bound to the row, along with the row item.
                    popupMenu.setOnMenuItemClickListener(
                        AddressMenuItemClickListener(activity, selectedAddress, addressItem)
                    )
                    popupMenu.show()
                }
            }
            7 -> {
                val resultView = first as LocationSearchResultView
                val searchData = second as LocationSearchViewData
                // Nothing happens when the view has no interaction.
                resultView.interaction?.onLocationSearchItemClicked(searchData)
            }
            8 -> {
                val fieldView = first as LocationTextFieldView
                val viewModel = fieldView.viewModel
                // Without a view model the button click is ignored; a null button passes a null
                // action.
                if (viewModel != null) {
                    val buttonData = second as ButtonData?
                    viewModel.interaction.onRightButtonClicked(buttonData?.clickAction)
                }
            }
            9 -> {
                val fragment = first as LocationCorrectionPromptFragment
                // model may be null, in which case a null primary button is forwarded.
                val model = second as LocationCorrectionPromptFragment.LocationCorrectionPromptInitModel?
                fragment.onPrimaryButtonClicked(model?.primaryButton)
            }
            10 -> {
                val fragment = first as UpdateLocationPromptFragment
                val context = fragment.context
                val model = second as UpdateLocationPromptFragment.LocationPromptInitModel?
                if (context != null) {
                    // tracked is non-null only when the secondary button is TrackableData with a
                    // non-null trackingDataList. A plain button, or one with a null list, leaves
                    // it null and triggers the fallback event.
                    val tracked = (model?.secondaryButton as? TrackableData)
                        ?.takeIf { it.trackingDataList != null }
                        ?.let {
                            UpdateLocationPromptFragment.trackButtonClick(it, "tap")
                            Unit
                        }
                    if (tracked == null) {
                        // The fallback event is keyed on the model type, with getSafeString
                        // covering a null model or type.
                        ZConsumerTracker.trackEvent(0, ObjectUtils.getSafeString(model?.type))
                    }
                    val deeplinkData = model?.secondaryButton?.clickAction?.actionData as? DeeplinkActionData
                    // A url that is null or only whitespace falls through to the prompt listener
                    // instead of opening a deeplink.
                    val url = deeplinkData?.url?.takeIf { it.isNotBlank() }
                    if (url != null) {
                        Utils.openDeeplink(context, url, null)
                    } else {
                        fragment.promptListener?.onSecondaryActionClicked(model?.secondaryButton?.clickAction)
                    }
                }
                // Dismissal follows navigation and depends on the model flag; a null model never
                // dismisses.
                if (model != null && model.dismissOnSecondaryActionClick) {
                    fragment.dismiss()
                }
            }
            11 -> {
                val adapter = first as LocationsAdapter
                val item = second as LocationItemData
                // Only the item's selected flag is forwarded, with null treated as false; the
                // first argument here is always null.
                adapter.interaction?.onLocationItemClicked(null, item.selected == true)
            }
            12 -> {
                val itemData = first as DeliveryOrderItemData
                val viewHolder = second as DeliveryOrderItemViewHolder
                // The click is forwarded only when the action data is
                // CrystalDeliveryRatingClickActionData with a non-empty tabId. Any other action
                // type, or a null or empty tabId, is dropped.
                val ratingActionData = itemData.clickAction?.actionData as? CrystalDeliveryRatingClickActionData
                if (ratingActionData != null) {
                    val tabId = ratingActionData.tabId
                    if (!tabId.isNullOrEmpty()) {
                        viewHolder.interaction?.onDeliveryOrderItemClicked(itemData)
                    }
                }
            }
            13 -> {
                val helper = first as WriteReviewAlertHelper
                // Always sends the alert's negative action, which is null when the alert defines
                // none.
                helper.listener.onAlertActionClicked((second as AlertData).negativeAction?.clickAction)
            }
            14 -> {
                val layout = first as TagInputLayout
                val tag = second as ReviewTagItemData
                layout.tagClickListener?.onTagClicked(tag)
            }
            15 -> {
                val featureVH = first as RestaurantCoreFeatureVH
                val featureData = second as RestaurantCoreFeatureItemData
                // The feature's deeplink is handed over unchecked, so a null value reaches the
                // interaction as is.
                featureVH.interaction.openCoreFeaturesBottomSheetWrapperOnActivity(featureData.deeplink)
            }
            16 -> {
                val headerVH = first as ResTabsHeaderVH
                val headerData = second as ResTabsHeaderData
                // A header with no right button forwards a null action.
                headerVH.interaction.onTabsHeaderButtonClicked(headerData.rightButton?.clickAction)
            }
            17 -> {
                val postVH = first as ResPostSnippetVH
                val postKey = second as String
                // second must be a String post key, and any other type throws.
                postVH.interaction.onPostClicked(postKey)
            }
            18 -> {
                val buttonData = first as ButtonData
                val activity = second as ReviewActivity
                // As in the other branches, the click is tracked only when io.valnetra.c_2.g is
                // non-null.
                val provider = io.valnetra.c_2.g
                if (provider != null) {
                    provider.getTrackingProvider().trackClick(buttonData)
                }
                val communicator = RestaurantKitInitialiser.communicator
                val clickAction = buttonData.clickAction
                // Acts as a precondition: the !! throws NullPointerException when
                // RestaurantKitInitialiser.communicator is unset, after tracking but before the
                // click action is handled.
                communicator!!
                RestaurantKitCommunicatorImpl.handleClickAction(activity, clickAction, null)
            }
            19 -> {
                val type11VH = first as FeedSnippetType11VH
                val clickAction = second as ActionItemData
                type11VH.interaction?.onFeedType11Clicked(clickAction, null)
            }
            20 -> {
                val personVH = first as FeedPersonSnippetViewHolder
                val actionItemData = second as ActionItemData
                // The view model's person data goes along with the action and is null when the
                // holder has no view model.
                personVH.interaction?.onFeedSnippetType3PersonDetailsClicked(
                    actionItemData,
                    personVH.personSnippetVM?.personData
                )
            }
            21 -> {
                val snippet = first as SocialActionSnippet
                // The tap proceeds only if the snippet does not require network or a connection is
                // available; otherwise it is ignored.
                if (!snippet.requiresNetwork || NetworkUtils.isNetworkAvailable(snippet.context)) {
                    if (!CommonLib.isUserLoggedIn()) {
                        // Logged-out users are sent to the login page instead of toggling the
                        // action. This path throws UninitializedPropertyAccessException when
                        // androidx.core.math.a_2.a is null.
                        if (androidx.core.math.a_2.a == null) {
                            throw UninitializedPropertyAccessException(
                                "lateinit property communicator has not been initialized"
                            )
                        }
                        // The login page is opened with the activity resolved from the snippet's
                        // context.
                        com.application.zomato.app.CommonLib.openLoginPage(
                            false,
                            ViewportCropHelper.getActivity(snippet.context),
                            "ReviewLike",
                            null
                        )
                    } else {
                        // The selection is flipped and animated first. Then the tap is passed,
                        // with the same view, to the ClickInteraction held in second.
                        snippet.setActionState(!snippet.isActionSelected, true)
                        ClickAnimation.getInstance().animate(snippet.actionIcon)
                        (second as ClickInteraction).onClick(v)
                    }
                }
            }
            22 -> {
                val footerView = first as KeyboardFooterView
                // Always forwards button1Data, which is null if the footer data has none.
                footerView.listener?.onButtonClicked((second as KeyboardFooterData).button1Data)
            }
            23 -> {
                val interaction = first as ZBlockRatingHelper.ZBlockRatingViewInteraction
                val actionItemData = second as ActionItemData
                interaction.onActionClicked(actionItemData)
            }
            24 -> {
                val radioSnippet = first as ZRadioButton5Snippet
                // The nullable cast lets a missing radio-button model reach the interaction as
                // null.
                radioSnippet.interaction?.onRadioButtonSnippet5ButtonClicked(second as ZRadioButton5Data?)
            }
            25 -> {
                val accordion = second as ZAccordionSnippetType11
                val expandedData = first as AccordionSnippetDataType11.TopContainerExpandedData
                val expanded = expandedData.isExpanded
                // Toggles the flag, with null counting as collapsed. null becomes true and
                // expands, true becomes false and collapses, and false becomes true and expands.
                expandedData.isExpanded = if (expanded != null) !expanded else true
                if (expandedData.isExpanded == true) {
                    accordion.expand()
                } else {
                    // Collapsing hides both expanded containers directly and resets the arrow,
                    // instead of going through a single collapse call.
                    accordion.expandedContainer.visibility = View.GONE
                    accordion.expandedBottomContainer.visibility = View.GONE
                    accordion.setArrowExpanded(false)
                }
            }
            26 -> {
                val actionData = first as AddBottomViewActionData
                val ratingSnippet = second as ZAddRatingSnippetType2
                val clickAction = actionData.buttonData?.clickAction
                // Without a click action, neither the interaction nor tracking runs. When present,
                // tracking comes after the interaction call and uses AtomicLibInit.provider.
                if (clickAction != null) {
                    ratingSnippet.interaction?.onAddRatingSnippetType2BottomButtonClicked(clickAction)
                    val tracker = AtomicLibInit.provider?.getTrackingProvider()
                    if (tracker != null) {
                        tracker.trackClick(actionData.buttonData)
                    }
                }
            }
            // Both casts are nullable, so null values are passed to the static helper unchanged.
            27 -> MastHeadBaseVH.onImageTextClicked(first as MastHeadBaseVH?, second as ImageTextData?)
            28 -> {
                val crystalSnippet = first as CrystalSnippetType1
                // A null snippet model reaches the interaction as null, and nothing happens if the
                // snippet has no interaction.
                crystalSnippet.interaction?.onLeftImageClicked(second as CrystalSnippetDataType1?)
            }
            else -> {
                // Every kind not matched above lands here, including negative values and values
                // above 28, so first must then be a CrystalSnippetType6VH.
                val crystalVH = first as CrystalSnippetType6VH
                crystalVH.interaction?.onCrystalSnippetType6Clicked(second as CrystalSnippetDataType6?)
            }
        }
    }
}
