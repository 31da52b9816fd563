package com.zomato.library.locations.search.ui

import androidx.lifecycle.ViewModel

/**
 * The location search list's state; a [LocationSearchNavigationEvent] says where it goes next.
 */
class LocationSearchViewModel : ViewModel() {

    class LocationSearchNavigationEvent

    companion object
}
