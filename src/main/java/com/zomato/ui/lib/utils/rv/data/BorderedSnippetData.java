package com.zomato.ui.lib.utils.rv.data;

import com.zomato.ui.atomiclib.utils.rv.helper.BorderMarginConfiguration;

/** A row of a list drawn with a border, which also takes the margins its list gives the border. */
public abstract class BorderedSnippetData extends SpacedSnippetData {
    private BorderMarginConfiguration borderMarginConfiguration;

    public void setBorderMarginConfiguration(BorderMarginConfiguration borderMarginConfiguration) {
        this.borderMarginConfiguration = borderMarginConfiguration;
    }
}
