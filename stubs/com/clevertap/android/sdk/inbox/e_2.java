package com.clevertap.android.sdk.inbox;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.application.zomato.newRestaurant.view.MultiActionClickListener;
import com.google.android.exoplayer2.ExoPlayer;

/**
 * Stands in for the analytics SDK's inbox message row with a video (short name {@code e}): the row's
 * view {@code b} and its volume button {@code n}, which mutes or unmutes the row's player.
 */
public class e_2 extends RecyclerView.ViewHolder {
    public final View b;
    public final ImageView n;

    public e_2(View itemView, ImageView volumeButton) {
        super(itemView);
        b = itemView;
        n = volumeButton;
    }

    /** Plays the message's video through {@code player}; the volume button then mutes or unmutes it. */
    public void bindPlayer(ExoPlayer player) {
        n.setOnClickListener(new MultiActionClickListener(13, this, player));
    }
}
