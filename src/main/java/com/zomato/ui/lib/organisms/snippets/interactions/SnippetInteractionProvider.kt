package com.zomato.ui.lib.organisms.snippets.interactions

import android.app.Activity
import com.library.zomato.ordering.home.BaseSnippetInteractionProvider
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The snippets' interactions on a screen ([activity]) of the app part [tag]: a tapped snippet is
 * tracked, when the screen is still open.
 */
abstract class SnippetInteractionProvider(private val activity: Activity?, val tag: String?) : BaseSnippetInteractionProvider {
    override fun onSnippetClicked(item: UniversalRvData) {
        if (activity == null || activity.isFinishing) return
        AtomicLibInit.provider?.getTrackingProvider()?.trackClick(item)
    }
}
