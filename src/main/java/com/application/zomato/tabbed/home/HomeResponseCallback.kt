package com.application.zomato.tabbed.home

import com.application.zomato.tabbed.data.HomeData

/**
 * Hears how a home data fetch ended: [onSuccess] with the data, [onError] with what came back,
 * null when nothing did.
 */
abstract class HomeResponseCallback {
    abstract fun onError(data: HomeData?)

    /**
     * Keeps [response] as the repository's latest home data.
     */
    open fun onSuccess(response: HomeData) {
        HomeRepoProvider.getRepo().lastResponse = response
    }
}
