/*
 * Routes a view click to one of seventeen handlers picked by the integer type fixed at
 * construction. Each branch casts target and payload to the exact classes it expects, so whoever
 * builds the listener must pair each type with matching objects or the click throws
 * ClassCastException. Most branches forward the click to a listener, interaction or view model
 * reached through target or payload, and several first report the click through
 * AtomicTrackingProvider.TrackingHelper. No state is kept between clicks beyond the three
 * constructor values.
 */
package com.application.zomato.login

import android.view.View
import com.application.zomato.R
import com.application.zomato.language.LanguageBottomSheet
import com.application.zomato.tabbed.fragment.TabsFragment
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.ordering.data.CartResHeader
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.menucart.rv.data.customisation.AddOnsCollapsibleData
import com.library.zomato.ordering.menucart.rv.viewholders.AddOnsCollapsibleViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartItemViewHolder
import com.library.zomato.ordering.menucart.views.BaseCartFragment
import com.library.zomato.ordering.menucart.views.CartFullPageFragment
import com.library.zomato.ordering.offerwall.v3.view.PromoFragmentV3
import com.library.zomato.ordering.offerwall.v3.viewmodel.V3PromoViewModel
import com.library.zomato.ordering.uikit.UiKitTracker
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.library.locations.search.recyclerview.LocationsAdapter
import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.library.locations.search.recyclerview.viewmodel.LocationItemVM
import com.zomato.loginkit.callbacks.GoogleLoginCallback
import com.zomato.loginkit.helpers.GoogleLoginHelper
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.tooltip.BaseTooltipData
import com.zomato.ui.atomiclib.data.tooltip.TooltipDataType2
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.init.providers.AtomicTrackingProvider
import com.zomato.ui.atomiclib.uitracking.TrackableData
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ZImageTextSnippetType35
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.SwitchItem
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.ZV3ImageTextSnippetType34
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.BottomContainerData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ZV2ResCardType12
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.BlockContainerData
import com.zomato.ui.lib.organisms.snippets.ticket.type8.TicketSnippetType8Data
import com.zomato.ui.lib.utils.TooltipClickHelper
import com.zomato.ui.lib.utils.rv.viewrenderer.TextTagItemViewRenderer
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.TextSnippetViewHolder

/**
 * Shared click listener; [type] selects which handler runs on [target] and [payload].
 */
class LoginActionClickListener(val type: Int, val target: Any?, val payload: Any?) :
    View.OnClickListener {
    /**
     * Only type, target, payload and the clicked view are read. Any type outside 0 to 15 falls
     * into the text-snippet branch at the end, so an unknown type shows up as a cast failure there
     * rather than being ignored.
     */
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val hostActivity = target as ZomatoActivity
                val loginOption = payload as LoginOptionButtonV2
                // The login type is matched ignoring case, so "Facebook" and "FACEBOOK" both take
                // this path; a type matching none of facebook, google or email does nothing at
                // all.
                val isFacebook = "facebook".equals(loginOption.type, ignoreCase = true)
                if (isFacebook) {
                    // enabled is compared with true, so a null enabled is treated like false and
                    // shows the temporarily-disabled message.
                    if (loginOption.enabled == true) {
                        // prepareForLogin runs before the loginInProgress check, so it runs even
                        // when the check then skips starting login and tracking.
                        hostActivity.prepareForLogin()
                        if (!hostActivity.loginInProgress) {
                            hostActivity.startFacebookLogin()
                            LoginTracker.trackLoginClick(
                                "continue_with_facebook",
                                hostActivity.trackingSource,
                                hostActivity.trackingExtras()
                            )
                        }
                    } else {
                        hostActivity.showMessage(ResourceUtils.getString(R.string.the_login_option_you_selected_is_temp_disabled))
                    }
                } else if ("google".equals(loginOption.type, ignoreCase = true)) {
                    if (loginOption.enabled == true) {
                        hostActivity.prepareForLogin()
                        if (!hostActivity.loginInProgress) {
                            hostActivity.loginEventTracker()
                            LoginEventTracker.trackEvent("tapped_google")
                            // The Google helper is created on first use and stored on the
                            // activity, so later taps reuse the same instance.
                            if (hostActivity.googleLoginHelper == null) {
                                hostActivity.googleLoginHelper = GoogleLoginHelper(hostActivity)
                            }
                            hostActivity.googleLoginHelper?.startLogin(GoogleLoginCallback(hostActivity))
                            LoginTracker.trackLoginClick(
                                "continue_with_google",
                                hostActivity.trackingSource,
                                hostActivity.trackingExtras()
                            )
                        }
                    } else {
                        hostActivity.showMessage(ResourceUtils.getString(R.string.the_login_option_you_selected_is_temp_disabled))
                    }
                } else if ("email".equals(loginOption.type, ignoreCase = true)) {
                    if (loginOption.enabled == true) {
                        hostActivity.prepareForLogin()
                        // Unlike the Facebook and Google paths, email does not check
                        // loginInProgress; it opens the login page with the clicked view and
                        // tracks every time it is enabled.
                        hostActivity.openLoginPage(view)
                        LoginTracker.trackLoginClick(
                            "continue_with_email",
                            hostActivity.trackingSource,
                            hostActivity.trackingExtras()
                        )
                    } else {
                        hostActivity.showMessage(ResourceUtils.getString(R.string.the_login_option_you_selected_is_temp_disabled))
                    }
                }
            }
            1 -> {
                val tabsFragment = payload as TabsFragment
                (target as View?)?.visibility = View.GONE
                val currentBottomSheet = LanguageBottomSheet.Companion.newInstance(LanguageBottomSheet.DEFAULT_CONFIG)
                // The sheet is shown only while the fragment has an activity; if it does not, the
                // target stays hidden and no sheet appears.
                tabsFragment.activity?.supportFragmentManager?.let {
                    currentBottomSheet.show(it, "LanguageBottomSheet")
                }
            }
            2 -> {
                val homeActivity = payload as HomeActivity
                // Tracking runs only when io.valnetra.c_2.g is non-null. target is cast to both
                // TrackableData and ImageData below, so it must be both.
                val pInit = io.valnetra.c_2.g
                if (pInit != null) {
                    AtomicTrackingProvider.TrackingHelper.trackClick(
                        pInit.trackingProvider(),
                        target as TrackableData,
                        null,
                        14
                    )
                }
                val homeViewModel = homeActivity.homeViewModel()
                val clickAction = (target as ImageData).clickAction
                // A null click action posts nothing; postValue hands the action to the view
                // model's LiveData observers.
                if (clickAction != null) {
                    homeViewModel.clickActionEvent.postValue(clickAction)
                }
            }
            3 -> {
                val viewHolder = target as AddOnsCollapsibleViewHolder
                val item = payload as AddOnsCollapsibleData
                viewHolder.listener.onAddOnsCollapsibleClicked(viewHolder.adapterPosition, item)
            }
            4 -> {
                val viewHolder = target as CartItemViewHolder
                val orderItem = payload as OrderItem
                // With no listener the tap is ignored; the current bound data of the holder goes
                // along with the order item.
                viewHolder.listener?.onClickEditCustomizations(orderItem, viewHolder.currentData(), true)
            }
            // A header without a bottom button passes a null action to resolveAction.
            5 -> (target as BaseCartFragment).resolveAction((payload as CartResHeader).bottomButton?.clickAction)
            6 -> {
                val cartFragment = target as CartFullPageFragment
                val iconData = payload as IconData
                cartFragment.viewModel?.handleClickAction(iconData.clickAction, null)
                // The tap is tracked after the action is handed on, and it is tracked even when
                // the fragment has no view model.
                UiKitTracker.track(iconData, "tap", null, null, null)
            }
            7 -> {
                val ticketData = target as TicketSnippetType8Data
                val promoFragment = payload as PromoFragmentV3
                // This branch takes its tracking provider from AtomicLibInit.providers; if that
                // chain yields null, tracking is skipped and the action still runs.
                val trackingProvider = AtomicLibInit.providers?.trackingProvider()
                if (trackingProvider != null) {
                    AtomicTrackingProvider.TrackingHelper.trackClick(trackingProvider, ticketData, null, 14)
                }
                val promoViewModel = promoFragment.promoViewModel()
                // Without a promo view model the click is tracked but no action is handled.
                if (promoViewModel != null) {
                    V3PromoViewModel.ActionHandler.handleClickAction(promoViewModel, ticketData.clickAction)
                }
            }
            8 -> {
                val anchorView = target as IconData
                val hostFragment = payload as ResPageV2Fragment
                val pInit = io.valnetra.c_2.g
                if (pInit != null) {
                    AtomicTrackingProvider.TrackingHelper.trackClick(pInit.trackingProvider(), anchorView, null, 14)
                }
                // The action is launched after tracking, with the fragment's activity, which can
                // be null if the fragment is detached.
                ResPageV2Fragment.launchUrlFromAction(hostFragment, anchorView.clickAction, hostFragment.activity)
            }
            9 -> {
                val hostFragment = target as ResPageV2Fragment
                val anchorView = payload as BlockContainerData
                // Here the action is launched first, then both a click and an interaction are
                // tracked, each re-reading io.valnetra.c_2.g.
                ResPageV2Fragment.launchUrlFromAction(hostFragment, anchorView.clickAction, hostFragment.activity)
                val pInit = io.valnetra.c_2.g
                if (pInit != null) {
                    AtomicTrackingProvider.TrackingHelper.trackClick(pInit.trackingProvider(), anchorView, null, 14)
                }
                val pInit1 = io.valnetra.c_2.g
                if (pInit1 != null) {
                    AtomicTrackingProvider.TrackingHelper.trackInteraction(pInit1.trackingProvider(), anchorView, null, 14)
                }
            }
            10 -> {
                val locationItemVM = target as LocationItemVM
                val adapter = payload as LocationsAdapter
                val locationItemData = locationItemVM.locationItemData
                // Only deliverable locations with an identifier can be selected
                var selectedData: LocationItemData? = null
                // A location is selectable only when all three hold: it has a location object, an
                // identifier and delivers is true; if any fails, selectedData stays null and the
                // tap does nothing.
                if (locationItemData.zomatoLocation != null && locationItemData.identifier != null && locationItemData.delivers) {
                    selectedData = locationItemData
                }
                if (selectedData != null) {
                    // The check above ensured identifier was non-null when read, which the
                    // non-null assertion relies on.
                    adapter.listener?.onLocationTagSelected(selectedData, selectedData.identifier!!)
                }
            }
            11 -> {
                val callback = (target as ZImageTextSnippetType35).interaction
                // A snippet view without an interaction ignores the tap.
                callback?.onImageTextType35Click(payload as ImageTextSnippetDataType35)
            }
            12 -> {
                val anchorView = target as ZV3ImageTextSnippetType34
                val switchItem = payload as SwitchItem
                // The id is null when the snippet has no bound data; the switch item is still
                // delivered.
                anchorView.interaction?.onV3ImageTextSnippetType34SwitchItemClicked(
                    switchItem,
                    anchorView.currentData?.id
                )
            }
            13 -> {
                val anchorView = target as ZV2ResCardType12
                val anchorModel = payload as BottomContainerData
                // Clicks on a card without bound data are ignored; with data, the bottom
                // container's click action is forwarded even if it is null.
                if (anchorView.currentData != null) {
                    anchorView.interaction?.onZV2ResType12BottomContainerClicked(anchorModel.clickAction)
                }
            }
            14 -> {
                val tooltipHelper = target as TooltipClickHelper
                val tooltipData: BaseTooltipData = payload as TooltipDataType2
                // Haptic feedback fires before the listener call, so it happens even when no
                // listener is set.
                view.performHapticFeedback(6)
                tooltipHelper.listener?.onTooltipActionClicked(tooltipData.actionItemData, tooltipData)
            }
            15 -> {
                val actionItem = target as ActionItemData
                val viewHolder = payload as TextTagItemViewRenderer.TextTagItemViewHolder
                // actionType is checked against "tooltip" first and then "show_generic_tooltip",
                // both anchored at the holder's tooltipAnchor; any other action goes to the
                // bottom-container callback.
                if (kotlin.text.d_2.w(actionItem.actionType, "tooltip", false)) {
                    viewHolder.showTooltip(viewHolder.tooltipAnchor, actionItem)
                } else if (kotlin.text.d_2.w(actionItem.actionType, "show_generic_tooltip", false)) {
                    viewHolder.showGenericTooltip(viewHolder.tooltipAnchor, actionItem)
                } else {
                    viewHolder.interaction?.onBottomContainerClicked(actionItem)
                }
            }
            else -> {
                // Default branch: every type not matched above is treated as a text snippet click.
                val viewHolder = target as TextSnippetViewHolder
                val textView = payload as ZTextView
                viewHolder.listener?.onTextClicked(textView, viewHolder.currentData)
            }
        }
    }
}
