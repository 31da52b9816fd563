/*
 * Dispatches one View click to a handler chosen by the integer actionType, so a single listener
 * class can serve many screens, views and view models. The constructor pairs an untyped target
 * with a code, and onClick casts target to the type that code expects and calls into it, so the
 * pair must match or the cast throws when the view is clicked. Codes 0 to 28 each have their own
 * branch, and every other value, including negatives, falls to the order-cancel bottom sheet
 * branch. No state is kept between clicks; each call reads only the two constructor values and
 * whatever the target holds.
 */
package com.application.zomato.activities

import android.view.View
import com.application.zomato.R
import com.application.zomato.feedingindia.cartPage.view.FeedingIndiaCartFragment
import com.application.zomato.gold.newgold.history.GoldHistoryActivity
import com.application.zomato.language.sideProfile.genericFormV2.GenericFormActivityV2
import com.application.zomato.language.sideProfile.genericFormV2.RemovePictureDialogListener
import com.application.zomato.loginConsent.LoginConsentActivity
import com.application.zomato.loginConsent.LoginConsentTracker
import com.application.zomato.newRestaurant.view.fragments.MediaShowCaseFragment
import com.application.zomato.npsreview.viewmodel.NpsReviewViewModel
import com.application.zomato.phoneverification.view.OTPVerificationFragment
import com.application.zomato.pro.homepage.view.ProHomePageActivity
import com.application.zomato.red.screens.search.recyclerview.viewmodel.GoldBannerViewModel
import com.application.zomato.tabbed.fragment.DiningTabsFragment
import com.application.zomato.trainOrdering.chooseStationPage.ChooseStationFragment
import com.application.zomato.user.contactPermissions.view.ContactPermissionsFragment
import com.application.zomato.user.profile.views.ProfileFragment
import com.application.zomato.zfe.ZfeItemView
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.calvizo.calvizoCommonsKit.base.gms.ActivityStateUtils
import com.calvizo.calvizoCommonsKit.ui.popup.CalvizoDialogFragment
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.calvizo.calvizoCommonsKit.ui.snippets.typeCartOrderItem.CartOrderItemView
import com.calvizo.calvizoCommonsKit.ui.snippets.typeaspirationcard.AspirationCardView
import com.calvizo.calvizoCommonsKit.ui.snippets.typecompoundbutton.items.typeimagetext.ImageTextCompoundButton
import com.calvizo.calvizoCommonsKit.ui.snippets.typeheader.TypeHeaderView
import com.calvizo.calvizoCommonsKit.ui.snippets.typeproductcard.ProductCardView
import com.calvizo.calvizoCommonsKit.ui.snippets.typepromisetime.ImageTextSnippetTypePromiseTime
import com.calvizo.commonWidgetizedUiKit.base.models.page.response.success.pagelevel.ToolbarCallback
import com.google.android.exoplayer2.ui.h_2
import com.daldelia.blinkitanalytics.AnalyticsManager
import com.daldelia.blinkitanalytics.base.init.ExceptionLogger
import com.daldelia.blinkitanalytics.events.core.TrackingEvent
import com.daldelia.quickdelivery.databinding.FragmentOrderCancelBottomSheetBinding
import com.daldelia.quickdelivery.quickDeliveryCrystalPage.genericbottomsheet.GenericBottomSheet
import com.daldelia.quickdelivery.quickDeliveryCrystalPage.view.CrystalToolbarView
import com.daldelia.quickdelivery.ui.screens.cart.views.OrderCancelBottomSheetFragment
import com.library.zomato.jumbo2.tables.OTPLoginMetrics
import com.library.zomato.ordering.uikit.UiKitTracker
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.snippets.dialog.ZCustomDialog
import io.valnetra.c_2

/**
 * target is Any?, so nothing checks at construction that it fits actionType; a mismatch, or a null
 * target, only surfaces as a failed cast on click.
 */
class ActionClickListener(val target: Any?, val actionType: Int) : View.OnClickListener {
    /**
     * The clicked view v is never read; the outcome depends only on actionType and target. Case 3
     * declares its own v, which shadows this parameter inside that branch.
     */
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                val aboutUsActivity = target as AboutUsActivity
                aboutUsActivity.onHeaderIconClicked()
            }

            1 -> {
                // The retry is skipped silently when cartRepository is null, but the failure view
                // is hidden either way.
                val fragment = target as FeedingIndiaCartFragment
                fragment.cartRepository?.retryPayment()
                fragment.pgFailure.visibility = View.GONE
            }

            2 -> {
                val activity = target as GoldHistoryActivity
                activity.onBackPressed()
            }

            3 -> {
                val v = target as GenericFormActivityV2
                val builder = ZCustomDialog.Builder(v)
                builder.title = AtomicLibInit.getString(R.string.remove_picture)
                builder.message = AtomicLibInit.getString(R.string.logout_confirm)
                builder.positiveButtonText = AtomicLibInit.getString(R.string.remove)
                builder.negativeButtonText = AtomicLibInit.getString(R.string.cancel)
                builder.dialogClickListener = RemovePictureDialogListener(v)
                builder.show()
                // Photo options are hidden right after the confirmation dialog is shown, whatever
                // the user later picks in it.
                v.showPhotoOptions(false)
            }

            4 -> {
                val activity = target as LoginConsentActivity
                // Reading the lazy delegate initialises the tracker
                val tracker = activity.trackerDelegate.value as LoginConsentTracker
                val vmData = activity.getConsentButton().currentData
                // The tap is tracked only when button data exists, but handleClickAction below
                // still runs, with a null action, when it doesn't.
                if (vmData != null) {
                    UiKitTracker.trackEvent(vmData, "tap", null, null, null)
                }
                activity.handleClickAction(activity.getConsentButton().currentData?.clickAction)
            }

            5 -> {
                val f = target as MediaShowCaseFragment
                f.closeShowCase()
            }

            6 -> {
                val viewModel = target as NpsReviewViewModel
                // Without a network the click does nothing: nothing is queued and no message is
                // shown here.
                if (NetworkUtils.isNetworkAvailable()) {
                    viewModel.loadData()
                }
            }

            7 -> {
                val fragment = target as OTPVerificationFragment
                fragment.getViewModel().onButtonClicked(
                    OTPLoginMetrics.PageType.PAGE_TYPE_OTP_PAGE,
                    OTPLoginMetrics.ButtonFormat.BUTTON_FORMAT_BUTTON
                )
            }

            8 -> {
                val f = target as ProHomePageActivity
                f.finish()
            }

            9 -> {
                val vm = target as GoldBannerViewModel
                // A null listener skips the call, while a null bannerData or buttonData still
                // calls the listener, passing a null click action.
                vm.listener?.onGoldBannerButtonClicked(vm.bannerData?.buttonData?.clickAction)
            }

            10 -> {
                val f = target as DiningTabsFragment
                DiningTabsFragment.onToolbarClicked(f)
            }

            11 -> {
                val f = target as ChooseStationFragment
                // Back goes through the hosting activity; if the fragment is detached, activity is
                // null and the click does nothing.
                f.activity?.onBackPressed()
            }

            12 -> {
                val f = target as ContactPermissionsFragment
                // Same as case 11: a detached fragment has no activity, so nothing happens.
                f.activity?.onBackPressed()
            }

            13 -> {
                val f = target as ProfileFragment
                f.openEditProfile()
            }

            14 -> {
                val viewModel = target as ZfeItemView
                val data = viewModel.listener
                data?.onItemClicked(viewModel.data)
            }

            15 -> {
                val f = target as ZomatoPayV3CartFragment
                // Unlike case 1 the view model is not nullable here, so the retry is always
                // attempted before the failure layout is hidden.
                f.getViewModel().retryPayment()
                f.binding.paymentFailureLayout.visibility = View.GONE
            }

            16 -> {
                val f = target as CalvizoDialogFragment
                f.dialog?.dismiss()
            }

            17 -> {
                val f = target as CrystalSnippetDataType1
                // Tracking runs only if the snippet doesn't opt out and c_2.g is non-null; if
                // either check fails the click has no effect.
                if (!f.disableClickTracking()) {
                    c_2.g?.let {
                        it.getTrackingProvider().trackClick(f)
                    }
                }
            }

            18 -> {
                val viewModel = target as CartOrderItemView
                val interaction = viewModel.interaction
                interaction?.onTypeProductImageClicked(viewModel.currentData)
            }

            19 -> {
                val hs = target as AspirationCardView
                AspirationCardView.onCardClicked(hs)
            }

            20 -> {
                val view = target as ImageTextCompoundButton
                // toggle runs before the check, so checked already holds the new state: turning on
                // applies the theme colour attributes, turning off applies the fixed white and
                // grey colour resources.
                view.toggle()
                if (view.checked) {
                    view.setColors(
                        backgroundAttr = R.attr.themeColor100,
                        borderAttr = R.attr.themeColor400
                    )
                } else {
                    view.setColors(
                        backgroundColor = R.color.sushi_white,
                        borderColor = R.color.sushi_grey_300
                    )
                }
            }

            21 -> {
                val f = target as TypeHeaderView
                f.interaction?.onRightButtonClicked(f.currentData)
            }

            22 -> {
                val f = target as ProductCardView
                f.interaction?.onTypeBaseProductCardVariantClicked(f.currentData)
            }

            23 -> {
                val f = target as ImageTextSnippetTypePromiseTime
                val interaction = f.listener
                interaction?.onTypePromiseTimeClicked(f.promiseTime)
            }

            24 -> {
                val f = target as ToolbarCallback
                f.onNavigationClicked()
            }

            25 -> {
                target as h_2
            }

            26 -> {
                val holder = target as h_2.f_2
                val adapterPosition = holder.adapterPosition
                val outer = holder.`this$0`
                // Position 0 passes outer.X0 to outer.d, position 1 passes outer.c1, and any other
                // position, including a negative one, dismisses outer.Y0.
                if (adapterPosition == 0) {
                    outer.d(outer.X0)
                } else if (adapterPosition == 1) {
                    outer.d(outer.c1)
                } else {
                    outer.Y0.dismiss()
                }
            }

            27 -> {
                val quickFragment = target as GenericBottomSheet
                // The sheet is dismissed only while its activity is not finishing or destroyed, so
                // a click that arrives during teardown leaves it alone.
                if (!ActivityStateUtils.isFinishingOrDestroyed(quickFragment.activity)) {
                    quickFragment.dismiss()
                }
            }

            28 -> {
                val viewModel = target as CrystalToolbarView
                // A null listener makes the close click a no-op.
                viewModel.listener?.onCloseClicked()
            }

            else -> {
                // Reached by every actionType outside 0 to 28, so any unmatched code is cast to
                // OrderCancelBottomSheetFragment.
                val f = target as OrderCancelBottomSheetFragment
                // The flag is set before the listener runs, so onCancelClicked already sees
                // cancelClicked as true. The view binding is then cast to its concrete type so the
                // progress animation can be cleared and the bar reset to 0.
                f.cancelClicked = true
                (f.getViewBinding() as FragmentOrderCancelBottomSheetBinding).progressView.clearAnimation()
                (f.getViewBinding() as FragmentOrderCancelBottomSheetBinding).progressView.setProgress(0)
                f.cancelListener?.onCancelClicked()

                val eventName = "Cancel Before Checkout Clicked"

                // The map holds only event_name, so the same string serves as the event name and
                // as its single property.
                val map = hashMapOf(Pair("event_name", eventName))

                // A failure while tracking is logged and swallowed, so the dismiss below still
                // runs.
                try {
                    map.get("event_name")?.let {
                        AnalyticsManager.track(TrackingEvent(it, map))
                    }
                } catch (e: Exception) {
                    ExceptionLogger.logger?.logException(e)
                }
                // Dismissal comes last, after the flag, the progress reset, the listener call and
                // the tracking attempt.
                f.dismiss()
            }
        }
    }
}
