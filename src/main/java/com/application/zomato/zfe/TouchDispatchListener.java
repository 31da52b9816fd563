/*
 * A touch listener whose reaction depends on the integer type fixed at construction. Types 2 and 4
 * stop the touched view's parent from intercepting the gesture, then lift that block when the
 * finger is released. Every other type only reads a fragment companion and consumes the touch.
 */
package com.application.zomato.zfe;

import android.view.MotionEvent;
import android.view.View;

import com.library.zomato.ordering.zomatoAwards.ZomatoAwardsResPageFragment;
import com.zomato.library.locations.newuser.ui.fragments.NewUserLocationFragment;

import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment;

public final class TouchDispatchListener implements View.OnTouchListener {
    public final int type;

    public TouchDispatchListener(int type) {
        this.type = type;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean consumed = false;
        switch (this.type) {
            case 0:
                ZFEOnboardingFragment.Companion onboardingCompanion = ZFEOnboardingFragment.Companion;
                // Returning true consumes each event, so the view's own onTouchEvent does not run.
                return true;
            case 1:
                ZomatoAwardsResPageFragment.Companion awardsCompanion = ZomatoAwardsResPageFragment.Companion;
                return true;
            case 2:
                // keep the parent from intercepting until the finger is lifted
                view.getParent().requestDisallowInterceptTouchEvent(true);
                // Masking with 255 keeps only the action code and drops the pointer index bits, so
                // 1 means ACTION_UP for any pointer. This branch always returns false, so the view
                // still handles the event itself.
                if ((motionEvent.getAction() & 255) == 1) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                }
                break;
            case 3:
                NewUserLocationFragment.Companion locationCompanion = NewUserLocationFragment.Companion;
                return true;
            case 4:
                // down and move block the parent's interception, up releases it
                int action = motionEvent.getAction();
                // Only DOWN (0) and MOVE (2) return false. UP (1) and any other action, such as
                // CANCEL (3), return true. The action is compared unmasked here, so a
                // secondary-pointer action falls into the last group.
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2) {
                            view.getParent().requestDisallowInterceptTouchEvent(true);
                            break;
                        }
                    } else {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    consumed = true;
                } else {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                RetryV2BottomSheetFragment.Companion retryCompanion = RetryV2BottomSheetFragment.Companion;
                return true;
        }
        return consumed;
    }
}
