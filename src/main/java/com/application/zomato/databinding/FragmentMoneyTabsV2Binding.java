package com.application.zomato.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.zomato.ui.lib.utils.SwipeRefreshLayout;

/**
 * Binding of layout fragment_money_tabs_v2, as the view-binding compiler makes it; only the root
 * is read.
 */
public final class FragmentMoneyTabsV2Binding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    public FragmentMoneyTabsV2Binding(@NonNull SwipeRefreshLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }
}
