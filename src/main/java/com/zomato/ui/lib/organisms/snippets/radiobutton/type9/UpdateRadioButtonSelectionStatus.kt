package com.zomato.ui.lib.organisms.snippets.radiobutton.type9

/** The change payload that checks or unchecks radio button [childId] of group [parentId]. */
data class UpdateRadioButtonSelectionStatus(val childId: String?, val parentId: String?, val isSelected: Boolean)
