package com.zomato.library.locations.newuser.ui.fragments.viewmodel

import androidx.lifecycle.LiveData
import com.zomato.library.locations.newuser.repo.newuserlocation.models.GetPageDataResponse

/** Loads the new user location page. */
interface NewUserLocationViewModel {
    /** The loaded page; null when the last load failed. */
    val pageData: LiveData<GetPageDataResponse?>

    fun loadPage(data: PageLoadData)

    /** What a page is loaded for: where the user is, when known. */
    data class PageLoadData(val latitude: Double? = null, val longitude: Double? = null)
}
