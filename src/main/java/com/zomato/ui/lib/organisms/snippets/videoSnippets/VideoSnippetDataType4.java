package com.zomato.ui.lib.organisms.snippets.videoSnippets;

import com.zomato.ui.lib.utils.rv.data.SpacedSnippetData;

/** A video card (type 4): its place in a grid, the size in px its image is given, and its spacing. */
public class VideoSnippetDataType4 extends SpacedSnippetData {
    private final SectionData sectionData;
    private int imageWidth;
    private int imageHeight;

    public VideoSnippetDataType4(SectionData sectionData) {
        this.sectionData = sectionData;
    }

    public SectionData getSectionData() {
        return sectionData;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }
}
