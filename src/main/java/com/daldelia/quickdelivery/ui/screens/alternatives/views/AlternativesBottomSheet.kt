package com.daldelia.quickdelivery.ui.screens.alternatives.views

import android.os.Bundle
import android.view.View
import com.calvizo.calvizoCommonsKit.ui.snippets.typepromisetime.SwitchingClickListener
import com.zomato.android.zcommons.baseClasses.BaseBottomSheetProviderFragment

/** The sheet of alternatives to a product out of stock; a tap on it closes it. */
class AlternativesBottomSheet : BaseBottomSheetProviderFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnClickListener(SwitchingClickListener(this, 5))
    }
}
