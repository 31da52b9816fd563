package com.zomato.ui.lib.organisms.snippets.videoSnippets

/** The view model of a video's controls: a tap on them shows or hides them. */
class VideoControlsViewModel {
    var controlsShown = true
        private set

    fun onControlsClicked() {
        controlsShown = !controlsShown
    }
}
