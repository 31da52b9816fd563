package com.application.zomato.activities.addplace

import com.zomato.ui.android.buttonsNew.ZCheckLabel

/** The option checked among the add place screen's choices, by its position. */
data class CheckedState(val selectedIndex: Int) : ZCheckLabel.CheckOption
