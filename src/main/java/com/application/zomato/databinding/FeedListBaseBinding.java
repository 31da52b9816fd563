/*
 * Abstract data binding base for the feed list layout. It holds the list view and a bindable view
 * model slot, and leaves setViewModel to a subclass.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.user.profile.viewModel.FeedListFragmentViewModel;

/**
 * The generated base of the feed list layout's binding: its list and bound view model.
 */
public abstract class FeedListBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Subclasses store the model here when setViewModel is called; it is null until then.
     */
    @Bindable
    protected FeedListFragmentViewModel viewModel;

    protected FeedListBaseBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        // One local field slot is reserved, so the subclass can observe one object for changes.
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable FeedListFragmentViewModel viewModel);
}
