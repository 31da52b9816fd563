/*
 * One touch listener class shared by many views, with its behaviour chosen by the mode given to
 * the constructor. Returning true from onTouch consumes the event, so most modes swallow every
 * touch after reading a static field or companion. Mode 1 gives the view focus and lets the event
 * continue. Mode 5 stops the parent from intercepting during presses and drags. Mode 7 consumes
 * only move events, and mode 11 turns a finger lift into a click.
 */
package com.application.zomato.tabbed.home;

import android.view.MotionEvent;
import android.view.View;

import com.library.zomato.ordering.crystal.tips.TipsCartBottomSheet;
import com.library.zomato.ordering.crystalrevolution.postorderpayment.PostOrderPaymentBottomSheet;
import com.library.zomato.ordering.dine.suborderCart.view.DineSuborderCartFragment;
import com.library.zomato.ordering.searchv14.filterv14.FilterV14Fragment;
import com.library.zomato.ordering.zomatoAwards.ZomatoAwardsFragment;
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment;
import com.zomato.library.locations.address.v2.views.LocationMapFragment;
import com.zomato.library.locations.address.v2.views.SaveAddressFragment;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type76.ZV2ImageTextSnippetType76;
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment;

import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment;
import payments.zomato.paymentkit.promoforward.views.NoneEligibleFragment;

public final class HomeTouchListener implements View.OnTouchListener {
    /**
     * Values 0 to 14 each have a case; any other value uses the default, which consumes the touch.
     */
    public final int mode;

    public HomeTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                int i = HomePipLifecycleObserver.$stable;
                return true;
            case 1:
                // Focus is requested only when the view lacks it, and returning false leaves the
                // event to the view's own handling.
                if (!view.hasFocus()) {
                    view.requestFocus();
                }
                return false;
            case 2:
                int i2 = TipsCartBottomSheet.$stable;
                return true;
            case 3:
                PostOrderPaymentBottomSheet.Companion companion = PostOrderPaymentBottomSheet.Companion;
                return true;
            case 4:
                DineSuborderCartFragment.DineSuborderCartFragmentCompanion dineSuborderCartFragmentCompanion = DineSuborderCartFragment.DineSuborderCartFragmentCompanion;
                return true;
            case 5:
                FilterV14Fragment.Companion companion2 = FilterV14Fragment.Companion;
                // Keeps the parent from intercepting while the view is pressed or dragged.
                int action = motionEvent.getAction();
                // Action codes are the MotionEvent constants: 0 is ACTION_DOWN, 1 is ACTION_UP and
                // 2 is ACTION_MOVE. Down and move return false so the view still gets them, up
                // lets the parent intercept again and consumes the lift, and any other action is
                // consumed without changing the parent's setting.
                if (action == 0) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                } else if (action == 1) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                } else if (action == 2) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                }
                return true;
            case 6:
                ZomatoAwardsFragment.Companion companion3 = ZomatoAwardsFragment.Companion;
                return true;
            case 7:
                // Only ACTION_MOVE (2) is consumed; down, up and other actions are left to the
                // view.
                return motionEvent.getAction() == 2;
            case 8:
                ZomatoPayV3CartFragment.Companion companion4 = ZomatoPayV3CartFragment.Companion;
                return true;
            case 9:
                LocationMapFragment.Companion companion5 = LocationMapFragment.Companion;
                return true;
            case 10:
                SaveAddressFragment.Companion companion6 = SaveAddressFragment.Companion;
                return true;
            case 11:
                int i3 = ZV2ImageTextSnippetType76.$stable;
                // Calls performClick on ACTION_UP (1) for a non-null view; every event is still
                // consumed, so this call is the view's only click path here.
                if (view != null && motionEvent.getAction() == 1) {
                    view.performClick();
                }
                return true;
            case 12:
                // Consumes every touch without reading any field.
                return true;
            case 13:
                ZWalletCartFragment.Companion companion7 = ZWalletCartFragment.Companion;
                return true;
            case 14:
                PaymentOptionsFragment.Companion companion8 = PaymentOptionsFragment.Companion;
                return true;
            default:
                NoneEligibleFragment.Companion companion9 = NoneEligibleFragment.Companion;
                return true;
        }
    }
}
