package com.zomato.android.zcommons.zStories

/** Hears a story page's action on its story. */
interface ZStoryCallback {
    fun onStoryAction(storyData: Any?)
}
