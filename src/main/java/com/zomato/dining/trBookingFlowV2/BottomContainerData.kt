package com.zomato.dining.trBookingFlowV2

import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The bottom of the table booking page: its button.
 */
data class BottomContainerData(val buttonData: ButtonData? = null)
