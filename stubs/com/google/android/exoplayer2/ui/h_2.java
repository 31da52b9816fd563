package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid.SnippetClickListener;
import com.google.android.exoplayer2.Player;

/**
 * Stand-in for ExoPlayer 2's styled player controls, under their short name (exoplayer-ui is not in
 * the build): the player [L] they control and their settings popup [Y0], with its rows [f_2]. [i_2] is the settings' text
 * track list, whose "off" row turns subtitles off.
 */
public class h_2 {
    public Player L;
    public final PopupWindow Y0;

    /** The settings list, and the speed (X0) and audio track (c1) lists its first two rows open. */
    public final RecyclerView settingsView;
    public RecyclerView.Adapter<?> X0;
    public RecyclerView.Adapter<?> c1;

    public h_2(Context context) {
        Y0 = new PopupWindow(context);
        settingsView = new RecyclerView(context);
        Y0.setContentView(settingsView);
    }

    /** Shows [adapter]'s list in the settings popup. */
    public void d(RecyclerView.Adapter<?> adapter) {
        settingsView.setAdapter(adapter);
    }

    /** A row of the settings list; a tap opens the row's list, or closes the popup. */
    public static class f_2 extends RecyclerView.ViewHolder {
        public final h_2 this$0;

        public f_2(h_2 outer, View itemView) {
            super(itemView);
            this$0 = outer;
            itemView.setOnClickListener(new com.application.zomato.activities.ActionClickListener(this, 26));
        }
    }

    public class i_2 {
        public final h_2 this$0$ = h_2.this;

        /** Binds the list's "off" row. */
        public void bindOffRow(View row) {
            row.setOnClickListener(new SnippetClickListener(this, 2));
        }
    }
}
