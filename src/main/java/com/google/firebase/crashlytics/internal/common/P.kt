package com.google.firebase.crashlytics.internal.common

import androidx.arch.core.util.Function
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailPageData
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * The app's short-named mapper for the screen [target]: kind 17 gives the show detail page's title
 * once the page has loaded. As a continuation, kind 0 passes a task's result or failure on to the
 * task source [target].
 */
class P(val target: Any?, val kind: Int) : Function<Any?, Any?>, Continuation<Any?, Any?> {
    override fun then(task: Task<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val source = target as TaskCompletionSource<Any?>
        if (task.isSuccessful) source.setResult(task.result) else source.setException(task.exception ?: IllegalStateException())
        return null
    }

    override fun apply(input: Any?): Any? {
        val page = input as Resource<*>
        if (page.status != Resource.Status.SUCCESS) return null
        return ZTextData.create(28, (page.data as TvShowDetailPageData?)?.headerData?.title)
    }
}
