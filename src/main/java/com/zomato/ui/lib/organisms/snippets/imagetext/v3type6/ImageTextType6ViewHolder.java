/*
 * Builds a row holder that adds a content layout to the given FrameLayout and, above it, a narrow,
 * full-height shine view; it also keeps the button and interaction it is handed. bind(int[])
 * stores shine colours and, when there are any, posts a SwitchRunnable holding this holder.
 * bind(item) stores the row and sets or clears the button's click listener. The getters and
 * setShineAnimator expose this state, for instance to ImageTextType6AnimatorListener, which hides
 * the shine and clears the animator.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type6;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.application.zomato.R;
import com.zomato.dining.smartView.SwitchRunnable;
import com.zomato.gamification.handcricket.room.DispatchingClickListener;
import com.zomato.ui.atomiclib.data.action.ActionItemData;

/**
 * A type-6 image-text row: a shine sweeps across its content when bound with shine colours, and its
 * button runs the button's action through its interaction. Java, as its callers read its context
 * both as a property and through getContext().
 */
public class ImageTextType6ViewHolder extends RecyclerView.ViewHolder {
    public interface Interaction {
        void onV3ImageTextSnippetType6ButtonClicked(ActionItemData clickAction, ImageTextSnippetDataType6 data);
    }

    private final LinearLayout contentLayout;
    private final View shineView;
    private final View button;
    private final Interaction interaction;
    /**
     * Starts as an empty array, so getShineColors gives no colours rather than null before
     * bind(int[]) is first called.
     */
    private int[] shineColors = new int[0];
    /**
     * Null until setShineAnimator is called; ImageTextType6AnimatorListener sets it back to null
     * when the sweep ends.
     */
    private ObjectAnimator shineAnimator;
    private ImageTextSnippetDataType6 data;

    public ImageTextType6ViewHolder(FrameLayout itemView, View button, Interaction interaction) {
        super(itemView);
        this.button = button;
        this.interaction = interaction;
        contentLayout = new LinearLayout(itemView.getContext());
        itemView.addView(contentLayout);
        shineView = new View(itemView.getContext());
        shineView.setVisibility(View.GONE);
        // Added after contentLayout, so the FrameLayout draws the shine on top of the content. It
        // is R.dimen.size_25 wide and as tall as the row, and it stays GONE until something shows
        // it.
        itemView.addView(shineView, new FrameLayout.LayoutParams(
                itemView.getResources().getDimensionPixelOffset(R.dimen.size_25), FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public Context getContext() { return itemView.getContext(); }
    public LinearLayout getContentLayout() { return contentLayout; }
    public View getShineView() { return shineView; }
    public View getButton() { return button; }
    public Interaction getInteraction() { return interaction; }
    public int[] getShineColors() { return shineColors; }
    public ObjectAnimator getShineAnimator() { return shineAnimator; }
    public void setShineAnimator(ObjectAnimator animator) { shineAnimator = animator; }
    public ImageTextSnippetDataType6 getData() { return data; }

    public void bind(int[] colors) {
        shineColors = colors;
        // colors must not be null, because its length is read. An empty array stores no colours
        // and posts nothing. Posting defers the runnable to a later pass of the main thread, after
        // this call has returned.
        if (colors.length > 0) contentLayout.post(new SwitchRunnable(this, 18));
    }

    public void bind(ImageTextSnippetDataType6 item) {
        data = item;
        // The listener is set only when the item, its button data and that data's click action all
        // exist. Otherwise it is cleared, because a recycled holder would still carry the previous
        // row's listener.
        if (item != null && item.getButtonData() != null && item.getButtonData().getClickAction() != null) {
            button.setOnClickListener(new DispatchingClickListener(27, this, item.getButtonData().getClickAction()));
        } else {
            button.setOnClickListener(null);
        }
    }
}
