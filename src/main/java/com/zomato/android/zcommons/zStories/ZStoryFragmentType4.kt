package com.zomato.android.zcommons.zStories

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.VideoView
import com.library.zomato.ordering.menucart.rv.viewholders.ClickListener
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.zStories.data.ZStoryType4Data

/**
 * A video story page (argument [ARG_DATA]); its progress runs for
 * [ZStoryFragmentType1.STORY_DURATION_MS], and its "more" icon opens the icon's action and holds
 * the video and the progress.
 */
class ZStoryFragmentType4 : BaseCommonsKitFragment() {
    var storyData: ZStoryType4Data? = null
    var animator: ValueAnimator? = null
    var videoVM: StoryVideoViewModel? = null
    val trackingData: ZStoryType4Data.StoryTrackingData? get() = storyData?.trackingData

    /** Plays the page's video in [videoView]. */
    class StoryVideoViewModel(private val videoView: VideoView) {
        fun pauseVideo() = videoView.pause()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = arguments?.getSerializable(ARG_DATA) as? ZStoryType4Data ?: return
        storyData = data
        val videoView = VideoView(view.context)
        val moreIcon = ImageView(view.context)
        (view as FrameLayout).addView(videoView)
        view.addView(moreIcon)
        videoVM = StoryVideoViewModel(videoView)
        moreIcon.setOnClickListener(ClickListener(21, this, data))
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(ZStoryFragmentType1.STORY_DURATION_MS).also { it.start() }
    }

    override fun onDestroyView() {
        animator?.cancel()
        super.onDestroyView()
    }

    companion object {
        const val ARG_DATA = "story_data"
    }
}
