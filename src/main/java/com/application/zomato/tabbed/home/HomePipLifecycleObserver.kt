package com.application.zomato.tabbed.home

import androidx.lifecycle.DefaultLifecycleObserver
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoInteractionListener

/** Shows and hides the home's picture-in-picture player, in the binding [bindingProvider] holds. */
class HomePipLifecycleObserver(val bindingProvider: HomePipBindingProvider) : DefaultLifecycleObserver, VideoInteractionListener {
    val host: HomePipBindingProvider get() = bindingProvider

    var isPipHidden = true
    var isLoaderShown = false

    /** Slides and fades the player in once its container is laid out, then runs [onShown]. */
    fun showPip(showLoader: Boolean, onShown: () -> Unit) {
        val container = bindingProvider.getPipBinding().pipContainer
        container.setOnTouchListener(HomeTouchListener(0))
        container.post(HomeDelayedActionRunnable(this, container, onShown, showLoader, 0))
    }

    companion object {
        @JvmField
        val `$stable` = 0
    }
}
