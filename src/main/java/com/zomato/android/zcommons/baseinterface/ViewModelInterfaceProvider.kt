package com.zomato.android.zcommons.baseinterface

/** A screen that hands out its view model. */
interface ViewModelInterfaceProvider {
    fun getViewModel(): ViewModelInterface?
}
