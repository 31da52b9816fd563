package com.zomato.dining.zomatoPayV3.statusPage.data

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A row of the status page: one text, with the spacing around it. */
data class StatusRowData(
    val title: TextData,
    override val spacingConfiguration: SpacingConfiguration?
) : UniversalRvData, SpacingConfigurationHolder
