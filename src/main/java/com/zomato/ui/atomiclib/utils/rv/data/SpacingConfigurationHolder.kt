package com.zomato.ui.atomiclib.utils.rv.data

/** An item that says its own spacing in a list. */
interface SpacingConfigurationHolder {
    val spacingConfiguration: SpacingConfiguration?
}
