package com.zomato.ui.lib.organisms.snippets.imagetext.v2type18;

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;

/** An image-and-text snippet whose image is a story, ringed while it loads. */
public class V2ImageTextSnippetDataType17 implements UniversalRvData {
    private final ProgressiveImageData progressiveImageData;

    public V2ImageTextSnippetDataType17(ProgressiveImageData progressiveImageData) {
        this.progressiveImageData = progressiveImageData;
    }

    public ProgressiveImageData getProgressiveImageData() {
        return progressiveImageData;
    }
}
