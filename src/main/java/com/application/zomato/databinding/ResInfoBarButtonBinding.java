/*
 * Binds a button to a ResInfoBarButtonViewModel: setViewModel observes the model in slot 0, marks
 * it dirty and requests a rebind. The model's property changes reach onFieldChange, and
 * executeBindings then copies the title and a click listener onto the button. setItem forwards
 * list items to the current model, so an item passed before any model is set is dropped.
 */
package com.application.zomato.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.newRestaurant.viewmodel.ResInfoBarButtonViewModel;
import com.zomato.restaurantkit.newRestaurant.v14respage.models.UserActionButton;
import com.zomato.ui.atomiclib.utils.rv.ItemBinding;

/**
 * Data binding for an info bar button: its text is the view model's title and a tap runs the view
 * model's click. Dirty bit 1 is the view model set or changed, 2 full invalidation.
 */
public final class ResInfoBarButtonBinding extends ViewDataBinding implements ItemBinding {
    private long dirtyFlags;
    @NonNull
    public final Button button;
    private ResInfoBarButtonViewModel viewModel;

    public ResInfoBarButtonBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 1);
        Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
        // Index 0 of the one-slot array is the button; its tag is then cleared.
        this.button = (Button) mapBindings[0];
        this.button.setTag(null);
        setRootTag(view);
        // Starts fully dirty so the first bind writes the button even before a view model exists.
        invalidateAll();
    }

    @NonNull
    public static ResInfoBarButtonBinding bind(@NonNull View view) {
        return new ResInfoBarButtonBinding(null, view);
    }

    public ResInfoBarButtonViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(ResInfoBarButtonViewModel viewModel) {
        // Slot 0 is the one observable passed to super; onFieldChange ignores other slots.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void setItem(Object item) {
        if (viewModel != null) {
            viewModel.setItem((UserActionButton) item);
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a change made during the bind
            // sets fresh bits for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ResInfoBarButtonViewModel model = this.viewModel;
        // Mask 3 covers both bits, so flags 1 after setViewModel or 2 after invalidateAll both
        // rebind; with no model, the text and listener are set to null.
        if ((flags & 3) != 0) {
            button.setText(model != null ? model.getTitle() : null);
            button.setOnClickListener(model != null ? v -> model.onClick() : null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled, so the model can only be set through setViewModel.
        return false;
    }
}
