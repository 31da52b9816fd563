package com.zomato.ui.atomiclib.utils.rv

import androidx.databinding.BaseObservable

/**
 * The view model of one list row: the adapter hands it the row's item, and the bound views
 * re-read it when it notifies a change.
 */
abstract class ItemViewModel : BaseObservable() {
    abstract fun setItem(item: Any?)
}
