package com.daldelia.quickdelivery.ui.screens.cancelorder

import android.os.Bundle
import android.view.View
import com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid.SnippetClickListener
import com.zomato.android.zcommons.baseClasses.BaseBottomSheetProviderFragment

/** The sheet that explains cancelling a quick delivery order; a tap on it closes it. */
class CancelOrderBottomSheet : BaseBottomSheetProviderFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnClickListener(SnippetClickListener(this, 3))
    }
}
