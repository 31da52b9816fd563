package com.daldelia.quickdelivery.quickDeliveryCrystalPage.data.interaction

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/** Opens the tip cart; [defaultTipFlag] says whether a default tip comes preselected. */
data class OpenTipCartAction(
    @SerializedName("default_tip_flag") val defaultTipFlag: Boolean? = null
) : ActionData
