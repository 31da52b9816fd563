package com.zomato.ui.atomiclib.utils.rv.helper

/** How many of a two-column grid's columns each item takes, as chosen for the list's item count. */
data class SpanLayoutItemCountConfig(val spanSize: Int)
