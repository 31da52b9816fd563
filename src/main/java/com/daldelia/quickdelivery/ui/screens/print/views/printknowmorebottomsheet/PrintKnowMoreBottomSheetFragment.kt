package com.daldelia.quickdelivery.ui.screens.print.views.printknowmorebottomsheet

import android.os.Bundle
import android.view.View
import com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid.SnippetClickListener
import com.zomato.android.zcommons.baseClasses.BaseBottomSheetProviderFragment

/** The sheet that tells more about printing with quick delivery; a tap on it closes it. */
class PrintKnowMoreBottomSheetFragment : BaseBottomSheetProviderFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnClickListener(SnippetClickListener(this, 4))
    }
}
