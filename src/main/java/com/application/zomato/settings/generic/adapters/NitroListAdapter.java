/*
 * Turns a list of row data into framework views built in code, with no layout files. The row's
 * type code picks a check box, a button, a check label or a plain text view, and binding attaches
 * a listener that reports to the screen's listener. That listener is offered to a row only if it
 * implements the interface the row needs; otherwise the row's listener gets null. setData replaces
 * every row and redraws the whole list.
 */
package com.application.zomato.settings.generic.adapters;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.settings.generic.data.NitroListItemData;
import com.application.zomato.settings.generic.interfaces.BaseListListener;
import com.application.zomato.settings.generic.interfaces.CheckLabelListener;
import com.application.zomato.settings.generic.interfaces.ItemClickListener;
import com.application.zomato.settings.generic.viewHolders.CheckLabelChangeListener;
import com.application.zomato.settings.generic.viewHolders.ItemActionListener;
import com.application.zomato.settings.generic.viewHolders.ItemSelectListener;
import com.application.zomato.settings.generic.viewHolders.ItemTapListener;
import com.zomato.ui.android.buttonsNew.ZCheckLabel;

import java.util.ArrayList;

/**
 * Shows the rows of a generic list screen; each row type reports to the screen's listener: a tap
 * row when tapped, a select row by its box, an action row by its button, a check label by itself.
 */
public class NitroListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final BaseListListener listener;
    /**
     * The adapter's own copy of the rows. setData refills it rather than keeping the caller's
     * list, so the caller's later changes show only after setData runs again.
     */
    private final ArrayList<NitroListItemData> items = new ArrayList<>();

    public NitroListAdapter(Context context, BaseListListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Takes a raw list, so each element is cast. An element that is not a NitroListItemData throws
     * ClassCastException partway through, and items then holds only the rows before it.
     */
    public void setData(ArrayList data) {
        items.clear();
        for (Object item : data) {
            items.add((NitroListItemData) item);
        }
        // There are no stable ids or diffing, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The row's type code is also its view type, so the casts in onCreateViewHolder and
        // onBindViewHolder match the view built for that code.
        return items.get(position).type;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view built here is a TextView, which lets onBindViewHolder set the title on any
        // row through one cast.
        TextView view;
        switch (viewType) {
            case NitroListItemData.TYPE_SELECT:
                view = new CheckBox(context);
                break;
            case NitroListItemData.TYPE_ACTION:
                view = new Button(context);
                break;
            case NitroListItemData.TYPE_CHECK_LABEL:
                view = new ZCheckLabel(context);
                // The theme's check box shows whether the label is ticked.
                TypedArray checkMark = context.obtainStyledAttributes(new int[]{android.R.attr.listChoiceIndicatorMultiple});
                ((ZCheckLabel) view).setCheckMarkDrawable(checkMark.getDrawable(0));
                // The styled attributes must be recycled once read; the drawable has already been
                // taken out of them.
                checkMark.recycle();
                break;
            // Unknown type codes, and TYPE_TAP, fall back to a plain text row.
            default:
                view = new TextView(context);
        }
        // Views made in code have no layout params; these make each row fill the list's width and
        // wrap its height.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The holder keeps no view references, so binding reads the view back from itemView.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NitroListItemData item = items.get(position);
        TextView view = (TextView) holder.itemView;
        view.setText(item.title);
        // Null when the screen's listener does not take item clicks; the tap, select and action
        // rows then get a listener built with null.
        ItemClickListener clickListener = listener instanceof ItemClickListener ? (ItemClickListener) listener : null;
        switch (item.type) {
            case NitroListItemData.TYPE_SELECT:
                ((CheckBox) view).setChecked(item.checked);
                view.setOnClickListener(new ItemSelectListener(clickListener, item));
                break;
            case NitroListItemData.TYPE_ACTION:
                view.setOnClickListener(new ItemActionListener(clickListener, item));
                break;
            // Check labels report through CheckLabelListener instead of ItemClickListener, and no
            // click listener is set on them here.
            case NitroListItemData.TYPE_CHECK_LABEL:
                ((ZCheckLabel) view).setChecked(item.checked);
                ((ZCheckLabel) view).setCheckChangeListener(new CheckLabelChangeListener(
                        listener instanceof CheckLabelListener ? (CheckLabelListener) listener : null));
                break;
            default:
                view.setOnClickListener(new ItemTapListener(clickListener, item));
        }
    }
}
