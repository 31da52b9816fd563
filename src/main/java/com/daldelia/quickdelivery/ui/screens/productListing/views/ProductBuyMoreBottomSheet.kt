package com.daldelia.quickdelivery.ui.screens.productListing.views

import android.os.Bundle
import android.view.View
import com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid.SnippetClickListener
import com.zomato.android.zcommons.baseClasses.BaseBottomSheetProviderFragment

/** The sheet that suggests more of a product; a tap on it closes it. */
class ProductBuyMoreBottomSheet : BaseBottomSheetProviderFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnClickListener(SnippetClickListener(this, 6))
    }
}
