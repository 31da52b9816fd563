package com.zomato.android.zcommons.zStories

import com.zomato.android.zcommons.zStories.data.ZStoryType2Data

/**
 * What a story page tells the stories screen that holds it.
 */
interface ZStoryInteraction {
    fun onStoryLongPressed()

    fun onStoryClicked(data: ZStoryType2Data?)

    /** A tap on the story [identifier] while its video shows its own controls. */
    fun onStoryTapped(identifier: String?)
}
