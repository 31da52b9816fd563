package com.application.zomato.tabbed.home

import androidx.lifecycle.DefaultLifecycleObserver

/** Shows and hides the home's picture-in-picture player, in the binding [bindingProvider] holds. */
class HomePipLifecycleObserver(val bindingProvider: HomePipBindingProvider) : DefaultLifecycleObserver {
    val host: HomePipBindingProvider get() = bindingProvider
}
