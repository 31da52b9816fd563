package com.zomato.android.zcommons.genericlisting.utils;

import com.application.zomato.R;
import com.zomato.ui.atomiclib.utils.rv.helper.DimenSpacingConfiguration;

/** The generic listing's spacing for its multiline text rows (type 12): the sushi_spacing_base spacing at the sides, the sushi_spacing_mini one below. */
public final class GenericListingCurationLogic$addCustomCurationLogic$1$6 extends DimenSpacingConfiguration {
    public GenericListingCurationLogic$addCustomCurationLogic$1$6() {
        super(R.dimen.sushi_spacing_base, R.dimen.sushi_spacing_mini);
    }
}
