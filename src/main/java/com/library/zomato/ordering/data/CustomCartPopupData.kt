package com.library.zomato.ordering.data

/**
 * A popup the backend asks the cart to show.
 */
data class CustomCartPopupData(val title: String?, val message: String?)
