package com.zomato.android.zcommons.genericlisting.utils;

import com.application.zomato.R;
import com.zomato.ui.atomiclib.utils.rv.helper.DimenSpacingConfiguration;

/** The generic listing's spacing for its video cards (type 4), which sit in a grid: the sushi_spacing_mini spacing at the sides, the sushi_spacing_mini one below. */
public final class GenericListingCurationLogic$addCustomCurationLogic$1$7 extends DimenSpacingConfiguration {
    public GenericListingCurationLogic$addCustomCurationLogic$1$7() {
        super(R.dimen.sushi_spacing_mini, R.dimen.sushi_spacing_mini);
    }
}
