package com.zomato.android.zcommons.zStories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment

/**
 * A story page that tells the stories screen holding it when it is long pressed.
 */
class ZStoryFragmentType6 : BaseCommonsKitFragment() {
    var isLongPressed = false
    val storyInteraction: ZStoryInteraction? get() = parentFragment as? ZStoryInteraction

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnLongClickListener(StoryLongClickListener(this, 1))
    }
}
