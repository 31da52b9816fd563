package com.library.zomato.ordering.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for tooltip_leaderboard.xml: it binds no variables and names no view besides its root. */
public class TooltipLeaderboardBindingImpl extends RootOnlyBinding {
    public TooltipLeaderboardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
