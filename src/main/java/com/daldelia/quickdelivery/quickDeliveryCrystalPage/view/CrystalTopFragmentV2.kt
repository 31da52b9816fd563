package com.daldelia.quickdelivery.quickDeliveryCrystalPage.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** The top part of the quick-delivery order tracking page, over its sheet. */
class CrystalTopFragmentV2 : Fragment() {
    val viewModel: CrystalTopViewModel? by lazy { ViewModelProvider(this)[CrystalTopViewModel::class.java] }
}
