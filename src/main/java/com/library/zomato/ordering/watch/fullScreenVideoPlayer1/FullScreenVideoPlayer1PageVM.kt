package com.library.zomato.ordering.watch.fullScreenVideoPlayer1

import androidx.lifecycle.ViewModel

/** The full-screen player page's view model; [`$r8$clinit`] is read to load the class first. */
class FullScreenVideoPlayer1PageVM : ViewModel() {
    /** The page the player shows in, told of its taps. */
    interface PageInteraction {
        fun onBackClicked()
    }

    lateinit var pageInteraction: PageInteraction

    companion object {
        @JvmField
        val `$r8$clinit`: Int = 0
    }
}
