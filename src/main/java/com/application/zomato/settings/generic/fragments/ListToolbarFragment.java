/*
 * Adds a toolbar to the list screen. The layout is fixed to one that contains ztoolbar, and after
 * the base inflation the toolbar title is cleared, a back-click listener is set and the toolbar is
 * registered through ZToolBarActivity.
 */
package com.application.zomato.settings.generic.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.application.zomato.R;
import com.zomato.android.zcommons.tabbed.home.base.ZToolBarActivity;
import com.zomato.ui.lib.molecules.toolbar.ZToolBar;

public abstract class ListToolbarFragment extends ListFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // getToolbar reads rootView, which is set only by the super call above, so this must stay
        // after it.
        ZToolBar toolBar = getToolbar();
        toolBar.setTitleString("");
        toolBar.setOnLeftIconClickListener(new ToolbarBackClickListener(this));
        ZToolBarActivity.setupToolbar(toolBar);

        return view;
    }

    public final ZToolBar getToolbar() {
        ZToolBar toolBar = rootView.findViewById(R.id.ztoolbar);
        // Fails fast when the layout lacks the ztoolbar id, instead of returning null.
        if (toolBar == null) throw new RuntimeException("Toolbar not found of given id");
        return toolBar;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_toolbar_list;
    }
}
