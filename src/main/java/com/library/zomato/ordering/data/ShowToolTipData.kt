package com.library.zomato.ordering.data

/** A tooltip to show on the menu. */
class ShowToolTipData
