package com.zomato.library.locations.fragment

import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * The sheet that asks the user to update the location, opened with a [LocationPromptInitModel].
 */
class UpdateLocationPromptFragment : Fragment() {

    class LocationPromptInitModel : Serializable
}
