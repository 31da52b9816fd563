package com.zomato.ui.atomiclib.utils.rv.data

/** A list item that a scroll-to-item action may land on. */
interface ScrollTargetData
