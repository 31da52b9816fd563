package com.zomato.ui.lib.utils.rv.data;

import com.zomato.ui.atomiclib.utils.rv.helper.SpacingConfiguration;
import java.io.Serializable;

/** A row of a list that takes the spacing its list gives it. */
public abstract class SpacedSnippetData implements Serializable {
    private SpacingConfiguration spacingConfiguration;

    public void setSpacingConfiguration(SpacingConfiguration spacingConfiguration) {
        this.spacingConfiguration = spacingConfiguration;
    }
}
