package com.zomato.crystal.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A row asking for cooking instructions for the item [itemId], with what was written so far. */
data class ItemCookingInstructionData(val itemId: String? = null, val instruction: String? = null) : UniversalRvData
