package com.zomato.ui.atomiclib.utils.rv.data

import androidx.lifecycle.Lifecycle

/**
 * A view that follows the lifecycle of the page it is shown on (a video pauses on ON_PAUSE...).
 */
interface LifecycleStateListenerView {
    fun onLifecycleEventChanged(lifeCycleEvent: Lifecycle.Event)
}
