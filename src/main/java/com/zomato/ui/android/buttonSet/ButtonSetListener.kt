package com.zomato.ui.android.buttonSet

import android.view.View
import com.zomato.ui.android.buttonsNew.ZCheckLabel

/**
 * Told what happens in a set of choices: a button picked by its position, an option checked or
 * tapped again, or the set's button clicked. A listener takes the callbacks its set sends.
 */
interface ButtonSetListener {
    fun onButtonSelected(index: Int) {}

    fun onCheckChanged(item: ZCheckLabel.CheckOption?) {}

    fun onCheckReselected(item: ZCheckLabel.CheckOption?) {}

    fun onClick(view: View?) {}
}
