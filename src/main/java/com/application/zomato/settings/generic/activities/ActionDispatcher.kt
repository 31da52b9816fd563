package com.application.zomato.settings.generic.activities

import android.view.View
import com.zomato.crystal.view.CrystalTopFragmentV2

/** A tap handed to [target] by [kind]: 8, the tracking map's offers pill, shows the offers again. */
class ActionDispatcher(private val target: Any?, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 8) (target as CrystalTopFragmentV2).onOfferPillClicked()
    }
}
