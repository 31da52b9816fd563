package com.library.zomato.ordering.home

import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder

/** The home list's spacing rules. */
object HomeSpacingConfigV2 {
    /** Whether [data] leaves a gap under itself (its spacing configuration has a bottom spacing). */
    @JvmStatic
    fun hasBottomSpacing(data: Any?): Boolean =
        ((data as? SpacingConfigurationHolder)?.spacingConfiguration?.bottom ?: 0) > 0
}
