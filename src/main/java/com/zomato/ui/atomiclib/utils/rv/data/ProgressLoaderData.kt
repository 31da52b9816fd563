package com.zomato.ui.atomiclib.utils.rv.data

/** The change payload that shows or hides a row's loader. */
data class ProgressLoaderData(val showLoader: Boolean)
