/*
 * List fragment that inflates the loader list layout instead of the plain one.
 */
package com.application.zomato.settings.generic.fragments;

import com.application.zomato.R;

public abstract class LoaderListFragment extends ListFragment {

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_loader_list;
    }
}
