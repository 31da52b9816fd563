/*
 * Handles long presses on story fragments by kind. Kind 0 marks a ZStoryFragmentType1 long-pressed
 * and pauses its animator only if it is running. Any other kind marks a ZStoryFragmentType6
 * long-pressed and notifies its story interaction.
 */
package com.zomato.android.zcommons.zStories

import android.view.View

import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment

class StoryLongClickListener(val fragment: BaseCommonsKitFragment, val kind: Int): View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        when (kind) {
            0 -> {
                val ref = fragment as ZStoryFragmentType1
                ref.isLongPressed = true
                if (ref.animator?.isRunning == true) ref.animator?.pause()
            }
            else -> {
                val ref = fragment as ZStoryFragmentType6
                ref.isLongPressed = true
                ref.storyInteraction?.onStoryLongPressed()
            }
        }
        // Returning true consumes the long press in both branches.
        return true
    }
}
