package com.zomato.library.locations.search.ui

import androidx.lifecycle.ViewModel

/**
 * The location search's view model; callers reach only its companion.
 */
class LocationSearchViewModel : ViewModel() {
    companion object
}
