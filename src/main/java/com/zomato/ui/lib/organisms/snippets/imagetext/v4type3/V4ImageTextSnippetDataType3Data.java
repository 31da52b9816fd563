package com.zomato.ui.lib.organisms.snippets.imagetext.v4type3;

import com.zomato.ui.atomiclib.data.ColorData;
import com.zomato.ui.atomiclib.data.config.LayoutConfigData;
import com.zomato.ui.lib.utils.rv.data.SpacedSnippetData;

/** An image and text row (v4 type 3): the colour of the separator under it (none without one), its layout and spacing. */
public class V4ImageTextSnippetDataType3Data extends SpacedSnippetData {
    private final ColorData bottomSeparator;

    public V4ImageTextSnippetDataType3Data(ColorData bottomSeparator) {
        this.bottomSeparator = bottomSeparator;
    }

    public ColorData getBottomSeparator() {
        return bottomSeparator;
    }

    private LayoutConfigData layoutConfigData;

    public void setLayoutConfigData(LayoutConfigData layoutConfigData) {
        this.layoutConfigData = layoutConfigData;
    }
}
