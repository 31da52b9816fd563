package com.zomato.ui.lib.organisms.separator.resseparator

import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A separator line in a list; its own padding above and below can be switched off. */
class ResSeperatorData(override val spacingConfiguration: SpacingConfiguration? = null) :
    UniversalRvData, SpacingConfigurationHolder {
    var topPaddingEnabled = true
    var bottomPaddingEnabled = true
}
