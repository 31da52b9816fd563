package com.daldelia.quickdelivery.common

/** A quick delivery toolbar's action button. */
interface ToolbarCallback {
    fun onActionClicked()
}
