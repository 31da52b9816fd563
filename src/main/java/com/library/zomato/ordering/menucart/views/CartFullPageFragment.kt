package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.library.zomato.ordering.menucart.viewmodels.CartFragmentViewModel

/** The cart shown as a full page, with its own view model. */
class CartFullPageFragment : BaseCartFragment() {
    /** The page's view model; none before onCreate. */
    @get:JvmName("viewModelOrNull")
    var viewModel: CartFragmentViewModel? = null
        private set

    override fun cartViewModel(): CartFragmentViewModel? = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[CartFragmentViewModel::class.java]
    }
}
