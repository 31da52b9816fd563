package com.zomato.library.locations.address.v2.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.media3.exoplayer.analytics.r
import com.application.zomato.R
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import java.io.Serializable

/**
 * Where the user confirms the location picked, opened with an [InitModel] as argument
 * [INIT_MODEL].
 */
class ConfirmLocationFragment : Fragment() {
    val viewmodel: ConfirmLocationViewModel by lazy { ViewModelProvider(this)[ConfirmLocationViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_confirm_location, container, false)

    /** The retry button closes a screen with no location to confirm, else sets the map up again. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.confirm_location_retry).setOnClickListener(r(this, 3))
    }

    class InitModel(val starterConfig: LocationSearchActivityStarterConfig) : Serializable

    companion object {
        const val INIT_MODEL = "init_model"
    }
}
