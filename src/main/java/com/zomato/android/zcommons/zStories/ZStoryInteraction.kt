package com.zomato.android.zcommons.zStories

/**
 * What a story page tells the stories screen that holds it.
 */
interface ZStoryInteraction {
    fun onStoryLongPressed()
}
