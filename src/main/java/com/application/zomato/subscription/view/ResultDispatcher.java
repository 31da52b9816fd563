/*
 * Observer whose reaction to each value is chosen by a case number fixed at construction. Case 2
 * casts the value to CustomiseItemSelectResultModel and posts it on the EventBus under the
 * customise-item-selected key. Cases 4 and 5 cast it to CrystalResponseV2 and write a line through
 * the OrderTrackingSDK logger. Any number outside 0 to 5 casts it to CrystalActionResponse. A
 * failure from a cast or call leaves onChanged as the original throwable.
 */
package com.application.zomato.subscription.view;

import com.application.zomato.user.cover.view.CoverPhotoFragment;
import com.library.zomato.ordering.menucart.repo.CustomiseItemSelectResultModel;
import com.library.zomato.ordering.menucart.views.ChangeCustomizationFragment;
import com.library.zomato.ordering.menucart.views.OfferItemSelectionSheetFragment;
import com.library.zomato.ordering.utils.OrderingEventKeys;
import com.zomato.commons.events.BusEvent;
import com.zomato.commons.events.EventBus;
import com.zomato.crystal.data.CrystalActionResponse;
import com.zomato.crystal.data.CrystalResponseV2;
import com.zomato.crystal.init.OrderTrackingSDK;
import com.zomato.crystal.v3.views.CrystalFragmentV3;
import com.zomato.crystal.view.CrystalFragmentV2;
import com.zomato.lifecycle.ValueObserver;

public final class ResultDispatcher implements ValueObserver {

    /**
     * Picks the branch in onChanged; for example, 7 or -1 both land in the default branch.
     */
    public final int caseId;

    public ResultDispatcher(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void onChanged(Object obj) {
        try {
            switch (caseId) {
                case 0:
                    SubscriptionFragment.Companion subscriptionCompanion = SubscriptionFragment.Companion;
                    break;
                case 1:
                    int coverPhotoRequestCode = CoverPhotoFragment.REQUEST_CODE;
                    break;
                case 2:
                    ChangeCustomizationFragment.Companion changeCustomizationCompanion = ChangeCustomizationFragment.Companion;
                    // A value of another type throws ClassCastException here; null passes the cast
                    // and is posted as a null payload.
                    EventBus.INSTANCE.post(new BusEvent(OrderingEventKeys.CUSTOMISE_ITEM_SELECTED, (CustomiseItemSelectResultModel) obj));
                    break;
                case 3:
                    OfferItemSelectionSheetFragment.Companion offerSelectionCompanion = OfferItemSelectionSheetFragment.Companion;
                    break;
                case 4:
                    CrystalFragmentV3.Companion crystalV3Companion = CrystalFragmentV3.Companion;
                    // The cast checks the type: a value of another type throws, while null passes.
                    CrystalResponseV2 crystalResponseV2 = (CrystalResponseV2) obj;
                    OrderTrackingSDK.getInstance().log("Testing crash fix");
                    break;
                case 5:
                    CrystalFragmentV2.Companion crystalV2Companion = CrystalFragmentV2.Companion;
                    CrystalResponseV2 crystalResponseV22 = (CrystalResponseV2) obj;
                    OrderTrackingSDK.getInstance().log("Testing crash fix");
                    break;
                default:
                    // Numbers not matched above end here, so their values must be
                    // CrystalActionResponse or null.
                    CrystalActionResponse crystalActionResponse = (CrystalActionResponse) obj;
                    CrystalFragmentV2.Companion crystalV2ActionCompanion = CrystalFragmentV2.Companion;
                    break;
            }
        } catch (Throwable th) {
            // rethrow never returns; its RuntimeException return type only lets this be written as
            // a throw statement.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and a checked exception
        // escapes without being declared.
        throw (T) thrown;
    }
}
