package com.google.firebase.crashlytics.internal.common

import androidx.arch.core.util.Function
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailPageData
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.interfaces.RefreshClickListener
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.android.zcommons.genericlisting.viewmodel.GenericListingViewModel
import android.view.View

/**
 * The app's short-named mapper for the screen [target]: kind 17 gives the show detail page's title
 * once the page has loaded. As a retry button's listener, kind 20 loads the generic listing again.
 */
class P(val target: Any?, val kind: Int) : Function<Any?, Any?>, RefreshClickListener {
    override fun apply(input: Any?): Any? {
        val page = input as Resource<*>
        if (page.status != Resource.Status.SUCCESS) return null
        return ZTextData.create(28, (page.data as TvShowDetailPageData?)?.headerData?.title)
    }

    override fun onClick(v: View?) {
        (target as GenericListingViewModel).fetchData()
    }
}
