package com.zomato.ui.lib.organisms.snippets.imagetext.v2type18;

/** A story image of a snippet and where its loading stands (null until it is first tapped). */
public class ProgressiveImageData {
    private ProgressiveImageView.Status loadingState;
    private String id;

    /** The story the image opens. */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ProgressiveImageView.Status getLoadingState() {
        return loadingState;
    }

    public void setLoadingState(ProgressiveImageView.Status loadingState) {
        this.loadingState = loadingState;
    }
}
