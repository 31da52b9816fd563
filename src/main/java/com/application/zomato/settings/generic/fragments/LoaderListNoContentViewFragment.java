/*
 * Fixes the layout to the loader list with a no-content view; being final, no subclass can change
 * it.
 */
package com.application.zomato.settings.generic.fragments;

import com.application.zomato.R;

public abstract class LoaderListNoContentViewFragment extends LoaderListFragment {

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_loader_nocontentview_list;
    }
}
