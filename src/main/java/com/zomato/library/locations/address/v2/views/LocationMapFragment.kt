package com.zomato.library.locations.address.v2.views

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.library.zomato.jumbo2.DispatchRunnable
import com.zomato.library.locations.databinding.FragmentLocationMapBinding

/** The map of the location screens; its overlay shows over the map once it is laid out. */
class LocationMapFragment : Fragment(R.layout.fragment_location_map) {
    lateinit var binding: FragmentLocationMapBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentLocationMapBinding.bind(view)
        view.post(DispatchRunnable(this, 28))
    }
}
