package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

/** The screen's listener for taps on the items of a horizontal list row, handed to its renderer. */
interface HorizontalListItemClickListener
