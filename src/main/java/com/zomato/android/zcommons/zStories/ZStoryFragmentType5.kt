package com.zomato.android.zcommons.zStories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.library.zomato.ordering.zomatoAwards.fab.ViewClickDispatcher
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment

/** A story page (its story in argument [ARG_STORY_DATA]) that hands its story to the screen holding it when tapped. */
class ZStoryFragmentType5 : BaseCommonsKitFragment() {
    val storyCallback: ZStoryCallback? get() = parentFragment as? ZStoryCallback
    val storyData: Any? get() = arguments?.getSerializable(ARG_STORY_DATA)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { setOnClickListener(ViewClickDispatcher(this@ZStoryFragmentType5, 17)) }

    companion object {
        const val ARG_STORY_DATA = "story_data"
    }
}
