package com.application.zomato.tabbed.fragment;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds no state, so one instance can serve any number of app bars.
 */
public final class DiningTabsAppBarListener implements AppBarLayout.OnOffsetChangedListener {
    // The offset is ignored; only the fragment's companion is touched.
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        DiningTabsFragment.Companion companion = DiningTabsFragment.Companion;
    }
}
