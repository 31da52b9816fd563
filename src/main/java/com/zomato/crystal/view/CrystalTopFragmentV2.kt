package com.zomato.crystal.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zomato.crystal.viewmodel.CrystalTopViewModel

/** The top part of the order tracking page, which fades as the sheet below it rises. */
class CrystalTopFragmentV2 : Fragment() {
    val viewModel: CrystalTopViewModel? by lazy { ViewModelProvider(this)[CrystalTopViewModel::class.java] }
}
