package com.daldelia.quickdelivery.ui.screens.gifting

import android.os.Bundle
import android.view.View
import com.calvizo.calvizoCommonsKit.ui.snippets.typepromisetime.SwitchingClickListener
import com.zomato.android.zcommons.baseClasses.BaseBottomSheetProviderFragment

/** The sheet that shows a gift's message; a tap on it closes it. */
class GiftingMessageBottomSheet : BaseBottomSheetProviderFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnClickListener(SwitchingClickListener(this, 7))
    }
}
