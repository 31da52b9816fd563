package com.zomato.ui.atomiclib.data.text

import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A text row of a list, on a card background when [hasBackground], its top corners rounded by [topRadius] pixels. */
class ZTextRvData(
    val zTextData: ZTextData,
    override val spacingConfiguration: SpacingConfiguration? = null,
    val hasBackground: Boolean = false,
    val topRadius: Float? = null
) : UniversalRvData, SpacingConfigurationHolder
