package com.calvizo.calvizoCommonsKit.base.gms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.application.zomato.zomatoPayV3.data.MultiDispatcher;
import com.google.android.gms.maps.SupportMapFragment;

/**
 * The map fragment: its map sits in a {@link DragTouchFrameLayout} that passes every touch to the
 * drag listener before the map sees it. {@link #touchState} is the last touch action the map
 * itself took (-1 before any).
 */
public class ZMapSupportFragment extends SupportMapFragment {
    public static int touchState = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View map = super.onCreateView(inflater, container, savedInstanceState);
        DragTouchFrameLayout frame = new DragTouchFrameLayout(inflater.getContext());
        frame.setOnDragListener(new MultiDispatcher(0));
        map.setOnTouchListener((view, event) -> {
            touchState = event.getActionMasked();
            return false;
        });
        frame.addView(map);
        return frame;
    }
}
