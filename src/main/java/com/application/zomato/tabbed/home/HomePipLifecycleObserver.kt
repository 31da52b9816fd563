package com.application.zomato.tabbed.home

import android.view.View
import androidx.asynclayoutinflater.view.DispatchRunnable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zomato.commons.events.EventBus
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoInteractionListener

/** Shows and hides the home's picture-in-picture player, in the binding [bindingProvider] holds. */
class HomePipLifecycleObserver(val bindingProvider: HomePipBindingProvider) : DefaultLifecycleObserver, VideoInteractionListener {
    val host: HomePipBindingProvider get() = bindingProvider

    var isPipHidden = true
    var isLoaderShown = false

    /** The home screen holding the player, when the binding's holder is one. */
    val homeActivity: HomeActivity? get() = bindingProvider as? HomeActivity

    /** The video the player holds; null while it holds none. */
    var currentVideo: NetworkVideoData? = null
        private set

    /** Plays [video] in the player, which slides in; a video without a url hides the player. */
    fun playVideo(video: NetworkVideoData?) {
        if (video?.url.isNullOrEmpty()) {
            currentVideo = null
            isPipHidden = true
            bindingProvider.getPipBinding().pipContainer.visibility = View.GONE
            return
        }
        currentVideo = video
        bindingProvider.getPipBinding().pipContainer.contentDescription = video?.url
        showPip(false) { isLoaderShown = false }
    }

    private val pipStateObserver = HomeEventObserver(this, 0)

    /** Slides and fades the player in once its container is laid out, then runs [onShown]. */
    fun showPip(showLoader: Boolean, onShown: () -> Unit) {
        val container = bindingProvider.getPipBinding().pipContainer
        container.setOnTouchListener(HomeTouchListener(0))
        container.post(HomeDelayedActionRunnable(this, container, onShown, showLoader, 0))
    }

    /**
     * While the screen sits in the system's picture-in-picture window ([isInPipMode] true) the
     * in-app player steps aside, and it comes back after; a player already hidden stays hidden,
     * and an unknown state (null) changes nothing.
     */
    fun onPipStateChanged(isInPipMode: Boolean?) {
        if (isInPipMode == null || isPipHidden) return
        bindingProvider.getPipBinding().pipContainer.visibility = if (isInPipMode) View.GONE else View.VISIBLE
    }

    override fun onCreate(owner: LifecycleOwner) {
        EventBus.subscribe(PIP_STATE_EVENT, pipStateObserver)
        val activity = homeActivity ?: return
        activity.homeViewModel().pipVideoData.observe(owner) { video ->
            activity.window.decorView.post(DispatchRunnable(9, this, video))
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        EventBus.unsubscribe(PIP_STATE_EVENT, pipStateObserver)
    }

    companion object {
        /** The bus key under which the screen's picture-in-picture mode is posted (true while in it). */
        const val PIP_STATE_EVENT = "home_pip_state"

        @JvmField
        val `$stable` = 0
    }
}
