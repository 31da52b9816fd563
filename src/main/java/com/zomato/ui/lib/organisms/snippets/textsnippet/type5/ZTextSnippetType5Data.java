package com.zomato.ui.lib.organisms.snippets.textsnippet.type5;

import com.zomato.ui.atomiclib.data.ColorData;
import com.zomato.ui.atomiclib.data.config.LayoutConfigData;
import java.io.Serializable;

/** A text row (type 5): the colour of its border (none without one) and its margins and paddings. */
public class ZTextSnippetType5Data implements Serializable {
    private final ColorData border;

    public ZTextSnippetType5Data(ColorData border) {
        this.border = border;
    }

    public ColorData getBorder() {
        return border;
    }

    private LayoutConfigData layoutConfigData;

    public void setLayoutConfigData(LayoutConfigData layoutConfigData) {
        this.layoutConfigData = layoutConfigData;
    }
}
