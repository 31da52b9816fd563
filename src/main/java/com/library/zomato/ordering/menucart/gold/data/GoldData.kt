package com.library.zomato.ordering.menucart.gold.data

import com.zomato.ui.atomiclib.data.text.TextData

/** The cart's gold membership as it shows: the note its cancel dialog gives. */
class GoldData(val goldUiConfig: GoldUiConfig? = null) {
    class GoldUiConfig(val cancelDialogGoldText: TextData? = null)
}
