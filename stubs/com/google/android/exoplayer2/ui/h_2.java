package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid.SnippetClickListener;
import com.google.android.exoplayer2.Player;

/**
 * Stand-in for ExoPlayer 2's styled player controls, under their short name (exoplayer-ui is not in
 * the build): the player [L] they control and their settings popup [Y0]. [i_2] is the settings' text
 * track list, whose "off" row turns subtitles off.
 */
public class h_2 {
    public Player L;
    public final PopupWindow Y0;

    public h_2(Context context) {
        Y0 = new PopupWindow(context);
    }

    public class i_2 {
        public final h_2 this$0$ = h_2.this;

        /** Binds the list's "off" row. */
        public void bindOffRow(View row) {
            row.setOnClickListener(new SnippetClickListener(this, 2));
        }
    }
}
