package com.zomato.library.locations.address.v2.views

import androidx.fragment.app.Fragment
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import java.io.Serializable

/**
 * Where the user confirms the location picked, opened with an [InitModel] as argument
 * [INIT_MODEL].
 */
class ConfirmLocationFragment : Fragment() {

    class InitModel(val starterConfig: LocationSearchActivityStarterConfig) : Serializable

    companion object {
        const val INIT_MODEL = "init_model"
    }
}
