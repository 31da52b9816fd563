package com.zomato.ui.atomiclib.data

/** A search bar's look and hint. */
class SearchBarData
