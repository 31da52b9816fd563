package com.zomato.ui.android.baseClasses

/** A host that applies the status bar its screens ask for. */
interface StatusBarConfigProvider {
    fun applyStatusBarConfig(config: StatusBarConfig)
}
