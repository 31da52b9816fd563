package com.zomato.android.zmediakit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;

/**
 * Binding of layout item_select_media (a merge layout), as the view-binding compiler makes it; the
 * item view looks its children up itself and hands them in.
 */
public final class ItemSelectMediaBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ZIconFontTextView tickIcon;
    @NonNull
    public final ZTextView videoDuration;
    @NonNull
    public final LinearLayout videoInfo;

    public ItemSelectMediaBinding(@NonNull View rootView, @NonNull ImageView imageView,
            @NonNull ZIconFontTextView tickIcon, @NonNull ZTextView videoDuration,
            @NonNull LinearLayout videoInfo) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.tickIcon = tickIcon;
        this.videoDuration = videoDuration;
        this.videoInfo = videoInfo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
