package com.library.zomato.ordering.menucart.viewmodels

import androidx.lifecycle.ViewModel
import com.library.zomato.ordering.menucart.repo.CartRepository

/** A restaurant page's cart, shared by its menu and cart. */
class MenuCartViewModelImpl(val cartRepository: CartRepository = CartRepository()) : ViewModel()
