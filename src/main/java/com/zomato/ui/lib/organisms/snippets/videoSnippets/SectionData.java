package com.zomato.ui.lib.organisms.snippets.videoSnippets;

import java.io.Serializable;

/**
 * Where a card sits in a grid: the number of columns the grid has, and how many units of the
 * column's width the card spans across and down (1 when not given).
 */
public class SectionData implements Serializable {
    private final int totalSectionCount;
    private final Integer width;
    private final Integer height;

    public SectionData(int totalSectionCount, Integer width, Integer height) {
        this.totalSectionCount = totalSectionCount;
        this.width = width;
        this.height = height;
    }

    public int getTotalSectionCount() {
        return totalSectionCount;
    }

    public Integer getWidth() {
        return width;
    }

    public Integer getHeight() {
        return height;
    }
}
