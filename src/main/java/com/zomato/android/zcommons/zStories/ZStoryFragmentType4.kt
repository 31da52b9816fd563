package com.zomato.android.zcommons.zStories

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.VideoView
import com.google.android.exoplayer2.source.dash.c_2
import com.library.zomato.ordering.menucart.rv.viewholders.ClickListener
import com.library.zomato.ordering.menucart.rv.viewholders.cart.MultiActionClickListener
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.databinding.FragmentZStoryType4Binding
import com.zomato.android.zcommons.zStories.data.ZStoryType4Data
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView

/**
 * A video story page (argument [ARG_DATA]); its progress bar fills over
 * [ZStoryFragmentType1.STORY_DURATION_MS] from when the page is up, and the video pauses once it
 * is full. Its "more" icon opens the icon's action and holds the video and the progress.
 */
class ZStoryFragmentType4 : BaseCommonsKitFragment() {
    var storyData: ZStoryType4Data? = null

    /** The data the page was made with. */
    val creationData: ZStoryType4Data? get() = storyData
    var animator: ValueAnimator? = null
    val progressAnimator: ValueAnimator? get() = animator
    var videoVM: StoryVideoViewModel? = null
    var binding: FragmentZStoryType4Binding? = null

    /** Whether the header and footer over the video show; they fade over [animationDuration] ms. */
    var isOverlayVisible = true
    var animationDuration = 300
    val trackingData: ZStoryType4Data.StoryTrackingData? get() = storyData?.trackingData

    /** Plays the page's video in [videoView]. */
    class StoryVideoViewModel(private val videoView: VideoView) {
        fun pauseVideo() = videoView.pause()
    }

    /** Pauses [fragment]'s video once its progress is full. */
    class ProgressChangeListener(private val fragment: ZStoryFragmentType4) : ZProgressView.ZProgressChangeListener {
        override fun onProgressChanged(progress: Int, max: Int) {
            if (progress >= max) fragment.videoVM?.pauseVideo()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentZStoryType4Binding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = arguments?.getSerializable(ARG_DATA) as? ZStoryType4Data ?: return
        storyData = data
        val binding = binding ?: return
        videoVM = StoryVideoViewModel(binding.videoView)
        binding.moreIcon.setOnClickListener(ClickListener(21, this, data))
        animator = ValueAnimator.ofInt(0, binding.progressView.max).setDuration(ZStoryFragmentType1.STORY_DURATION_MS).also {
            it.addUpdateListener { update -> this.binding?.progressView?.progress = update.animatedValue as Int }
        }
        view.post(c_2(this, 23))
        data.bottomContainer?.let { bottomContainer ->
            (view as ViewGroup).addView(TextView(view.context).apply {
                text = bottomContainer.title
                setOnClickListener(MultiActionClickListener(17, this@ZStoryFragmentType4, bottomContainer))
            })
        }
    }

    override fun onDestroyView() {
        animator?.cancel()
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val ARG_DATA = "story_data"
    }
}
