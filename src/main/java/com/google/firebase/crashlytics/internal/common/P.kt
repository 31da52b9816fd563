package com.google.firebase.crashlytics.internal.common

import androidx.arch.core.util.Function
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailPageData
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * The app's short-named mapper for the screen [target]: kind 17 gives the show detail page's title
 * once the page has loaded.
 */
class P(val target: Any?, val kind: Int) : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        val page = input as Resource<*>
        if (page.status != Resource.Status.SUCCESS) return null
        return ZTextData.create(28, (page.data as TvShowDetailPageData?)?.headerData?.title)
    }
}
