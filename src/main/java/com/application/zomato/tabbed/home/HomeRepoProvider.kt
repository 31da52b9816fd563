/*
 * Hands every caller one shared HomeRepo, created lazily on first request.
 */
package com.application.zomato.tabbed.home

object HomeRepoProvider {
    private val homeRepo by lazy { HomeRepo() }

    @JvmStatic
    fun getRepo(): HomeRepo = homeRepo
}
