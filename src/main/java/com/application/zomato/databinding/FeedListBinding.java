/*
 * Binds a feed list view model to a swipe-to-refresh layout, a recycler view and an overlay, and
 * tracks which of them need new values with a bit set of dirty flags. Replacing the view model, or
 * a change that the view model reports for a known field, ORs a bit into dirtyFlags and asks the
 * data binding base class for a rebind. executeBindings reads and clears those bits under the
 * instance lock, then pushes only the values whose masks meet them. invalidateAll sets a bit that
 * every mask includes, so a full pass touches every view.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.user.profile.viewModel.FeedListFragmentViewModel;
import com.zomato.android.zcommons.overlay.NitroOverlayData;
import com.zomato.ui.android.overlay.NitroOverlay;
import com.zomato.ui.lib.utils.SwipeRefreshLayout;

public final class FeedListBinding extends FeedListBaseBinding {
    /**
     * Bit 1 comes from setViewModel or field 0, bits 2, 4, 8 and 16 from fields 353, 506, 354 and
     * 297, and bit 32 from invalidateAll. Each mask in executeBindings is a union of these, for
     * example 37 = 32 | 4 | 1.
     */
    public long dirtyFlags;
    @NonNull
    public final NitroOverlay nitroOverlay;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public FeedListBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Maps the layout's bound views into one array and hands it to the private constructor,
        // which pulls the recycler view out of it for the super call.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    // Receives the views mapped once, so the recycler view can be handed to the super constructor
    private FeedListBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, (RecyclerView) mapBindings[1]);
        // The -1 is overwritten with 32 by the invalidateAll call at the end of this constructor,
        // so the first executeBindings runs every step.
        this.dirtyFlags = -1;
        this.recyclerView.setTag(null);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) mapBindings[0];
        this.swipeRefresh = swipeRefreshLayout;
        swipeRefreshLayout.setTag(null);
        NitroOverlay overlay = (NitroOverlay) mapBindings[2];
        this.nitroOverlay = overlay;
        overlay.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        // The flags are copied and cleared under the same lock the setters use, so a bit set while
        // the views are being updated survives for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FeedListFragmentViewModel feedListFragmentViewModel = this.viewModel;
        boolean enabled = false;
        boolean refreshing = false;
        FeedListFragmentViewModel refreshListener = null;
        NitroOverlayData overlayData = null;
        // Example: after setViewModel only bit 1 is set, and 1 is in every mask, so every value is
        // read again. After field 506 changes only bit 4 is set, so only the refresh listener
        // (mask 37) is read and re-applied.
        if ((63 & flags) != 0) {
            if ((flags & 37) != 0) {
                // The view model itself is the listener given to setOnRefreshListener, so with a
                // null view model null is passed there.
                refreshListener = feedListFragmentViewModel;
            }
            if ((flags & 35) != 0 && feedListFragmentViewModel != null) {
                FeedListFragmentViewModel.RefreshEnabledProvider provider = feedListFragmentViewModel.refreshEnabledProvider;
                if (provider != null) {
                    enabled = provider.isRefreshEnabled();
                }
            }
            if ((flags & 49) != 0 && feedListFragmentViewModel != null) {
                overlayData = feedListFragmentViewModel.overlayData;
            }
            if ((flags & 41) != 0 && feedListFragmentViewModel != null) {
                refreshing = feedListFragmentViewModel.refreshing;
            }
        }
        if ((33 & flags) != 0) {
            if (feedListFragmentViewModel != null) {
                // Mask 33 holds only bits 1 and 32, so the recycler view is set up again only when
                // the view model is replaced or everything is invalidated, never on a single field
                // change.
                feedListFragmentViewModel.setupRecyclerView(this.recyclerView);
            }
        }
        if ((flags & 35) != 0) {
            this.swipeRefresh.setEnabled(enabled);
        }
        if ((37 & flags) != 0) {
            this.swipeRefresh.setOnRefreshListener(refreshListener);
        }
        if ((41 & flags) != 0) {
            this.swipeRefresh.setRefreshing(refreshing);
        }
        if ((49 & flags) != 0) {
            this.nitroOverlay.setItem(overlayData);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, where setViewModel registers the view model, is observed. A true result
        // reports that the field mapped to a dirty bit, and any other field id returns false and
        // sets nothing.
        if (localFieldId != 0) {
            return false;
        }
        FeedListFragmentViewModel feedListFragmentViewModel = (FeedListFragmentViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
        } else if (fieldId == 353) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
        } else if (fieldId == 506) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
        } else if (fieldId == 354) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
        } else {
            if (fieldId != 297) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (567 != variableId) {
            return false;
        }
        setViewModel((FeedListFragmentViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(FeedListFragmentViewModel feedListFragmentViewModel) {
        // Registering a new object in slot 0 replaces the one observed before, so changes from an
        // older view model stop reaching onFieldChange.
        updateRegistration(0, feedListFragmentViewModel);
        this.viewModel = feedListFragmentViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(567);
        super.requestRebind();
    }
}
