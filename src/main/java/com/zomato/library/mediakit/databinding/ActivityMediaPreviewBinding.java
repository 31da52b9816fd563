/*
 * View binding for activity_media_preview: inflate builds the layout with no parent and wraps its
 * root together with the view found by the bottom_button id. getRoot hands that root back to the
 * caller.
 */
package com.zomato.library.mediakit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.application.zomato.R;
import com.zomato.ui.atomiclib.atom.ZButton;

/** Binding of layout activity_media_preview, as the view-binding compiler makes it. */
public final class ActivityMediaPreviewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * Found by the bottom_button id in inflate.
     */
    @NonNull
    public final ZButton bottomButton;

    private ActivityMediaPreviewBinding(@NonNull View rootView, @NonNull ZButton bottomButton) {
        this.rootView = rootView;
        this.bottomButton = bottomButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root's XML layout params are not resolved
        // against any parent.
        View root = inflater.inflate(R.layout.activity_media_preview, null, false);
        return new ActivityMediaPreviewBinding(root, root.findViewById(R.id.bottom_button));
    }
}
