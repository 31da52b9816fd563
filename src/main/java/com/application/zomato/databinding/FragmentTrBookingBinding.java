/*
 * Binds fragment_tr_booking.xml, which has no variables, by mapping its two named views into slots
 * of an array. bind wraps a view inflated elsewhere, with no binding component. The constructor
 * calls mapBindings once and casts slots 1 and 2 into the fields.
 */
package com.application.zomato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.application.zomato.R;
import com.zomato.dining.trBookingFlowV2.view.TrBookingContentContainer;
import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for fragment_tr_booking.xml: it binds no variables; its views are found by id. */
public class FragmentTrBookingBinding extends RootOnlyBinding {
    /**
     * Maps view ids to array slots; slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content_container, 1);
        sViewsWithIds.put(R.id.tr_booking_bottom_button, 2);
    }

    @NonNull
    public final TrBookingContentContainer contentContainer;
    @NonNull
    public final Button trBookingBottomButton;

    public FragmentTrBookingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Three slots: the root plus the two mapped views. Only slots 1 and 2 are read.
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        contentContainer = (TrBookingContentContainer) bindings[1];
        trBookingBottomButton = (Button) bindings[2];
    }

    @NonNull
    public static FragmentTrBookingBinding bind(@NonNull View view) {
        // The view must be the layout's root for the id mapping to find both children.
        return new FragmentTrBookingBinding(null, view);
    }
}
