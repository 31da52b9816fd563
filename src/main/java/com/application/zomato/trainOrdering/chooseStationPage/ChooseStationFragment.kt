package com.application.zomato.trainOrdering.chooseStationPage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.application.zomato.activities.ActionClickListener

/** The page where the train's delivery station is chosen; its back icon goes back. */
class ChooseStationFragment : Fragment(R.layout.fragment_choose_station) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.choose_station_back).setOnClickListener(ActionClickListener(this, 11))
    }
}
