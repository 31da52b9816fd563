package com.zomato.android.zcommons.utils.ui

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.application.zomato.tabbed.home.HomeDelayedActionRunnable
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoInteractionListener
import kotlin.jvm.internal.Ref

/**
 * The snippets' interaction on a screen of [activity].
 */
open class BaseCommonsSnippetInteraction(val activity: FragmentActivity?) : VideoInteractionListener {
    /** Shows or hides the loader of the snippet at [position] of [adapter], once the list has settled. */
    fun setSnippetLoader(adapter: UniversalAdapter, position: Int, showLoader: Boolean) {
        val snippetPosition = Ref.IntRef().apply { element = position }
        Handler(Looper.getMainLooper()).post(HomeDelayedActionRunnable(this, snippetPosition, adapter, showLoader, 1))
    }
}
