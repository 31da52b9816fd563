/*
 * Base list screen: it inflates a layout, reads optional items and a background colour from the
 * fragment arguments, and later binds the items to a RecyclerView through NitroListAdapter, using
 * a listener that the subclass supplies. The lifecycle order matters. onAttach stores the context,
 * and onCreateView sets rootView and loads the arguments. onActivityCreated then reads all of
 * these, and onDestroy clears the context again.
 */
package com.application.zomato.settings.generic.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;
import com.application.zomato.activities.baseActivites.ZFragment;
import com.application.zomato.settings.generic.adapters.NitroListAdapter;
import com.application.zomato.settings.generic.interfaces.BaseListListener;
import com.zomato.commons.helpers.ResourceUtils;

import java.util.ArrayList;

public abstract class ListFragment extends ZFragment {
    public RecyclerView recyclerView;
    public NitroListAdapter adapter;
    /**
     * Stays null unless the arguments hold "UI_DATA"; while it is null, onActivityCreated paints
     * the background but never looks up or fills the list.
     */
    public ArrayList items;
    public Context context;
    public View rootView;
    /**
     * A boxed Integer, so null can mean "not given"; in that case the background falls back to
     * white.
     */
    private Integer backgroundColor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the view is returned for the fragment machinery to attach
        // instead of being added to container here.
        rootView = inflater.inflate(getLayoutResId(), container, false);

        loadArguments();

        return rootView;
    }

    /**
     * A missing bundle or a missing key leaves the matching field as it was, so each field is set
     * only by a key that is present.
     */
    public void loadArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("UI_DATA")) {
                items = bundle.getParcelableArrayList("UI_DATA");
            }
            if (bundle.containsKey("BACKGROUND_COLOR")) {
                backgroundColor = bundle.getInt("BACKGROUND_COLOR");
            }
        }
    }

    /**
     * Subclasses swap the layout here; any layout used with items must contain rv_items, or
     * onActivityCreated throws.
     */
    public int getLayoutResId() {
        return R.layout.fragment_list;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // With no inflated view there is nothing to colour or bind, so setup stops here.
        if (rootView == null) return;
        // For example, arguments with BACKGROUND_COLOR set take that int; without the key, the
        // white colour resource is used for both the root and the list.
        int color = backgroundColor != null ? backgroundColor : ResourceUtils.getColor(R.color.color_white);
        rootView.setBackgroundColor(color);

        if (items != null) {
            recyclerView = rootView.findViewById(R.id.rv_items);
            if (recyclerView == null)
                throw new RuntimeException("Recycler view not found.");
            recyclerView.setBackgroundColor(color);
            // Uses the context captured in onAttach, which runs before this callback.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));

            adapter = new NitroListAdapter(context, getListener());
            recyclerView.setAdapter(adapter);
            // Items are handed over after the adapter is attached, so the list draws from this
            // data.
            adapter.setData(items);
        }
    }

    public abstract BaseListListener getListener();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onDestroy() {
        // Drops the stored context so the fragment holds no reference to it after destruction.
        context = null;
        super.onDestroy();
    }
}
