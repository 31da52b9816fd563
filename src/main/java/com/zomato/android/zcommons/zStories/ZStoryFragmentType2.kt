/*
 * onViewCreated builds the page in code. A FrameLayout root holds an optional VideoView and, when
 * story data is present, a vertical column with media, header, title, subtitle and
 * bottom-container views, plus an optional icon view. The one ValueAnimator is reached through
 * progressBar, animator and speedAnimator, and its listener sets the animation flags and asks the
 * parent for the next story. The companion's argument keys must match what callers put in the
 * bundle; the parent's showStory sets only ARG_DATA.
 */
package com.zomato.android.zcommons.zStories

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.VideoView
import android.net.Uri
import com.zomato.android.zcommons.genericlisting.view.ClickDispatchListener
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartItemClickListener
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.zStories.data.ZStoryType2Data
import com.library.zomato.ordering.zomatoAwards.fab.ViewClickDispatcher
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.library.zomato.jumbo2.DispatchRunnable
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment

/**
 * A story page whose progress starts once the page is laid out and runs for
 * [ZStoryFragmentType1.STORY_DURATION_MS], after which the next story shows (not when a tap skipped
 * it); its bottom container (argument [ARG_DATA]) runs its action, a screenshot action with a copy
 * of the page's views.
 */
class ZStoryFragmentType2 : BaseCommonsKitFragment() {
    var progressBar: ValueAnimator? = null

    var rootContainer: ViewGroup? = null
    var storyMediaView: View? = null
    var headerImageView: View? = null
    var titleView: TextView? = null
    var subtitleView: TextView? = null
    var bottomContainerView: TextView? = null
    /**
     * Only the animator's listener sets isAnimationRunning and isAnimationComplete here. Nothing
     * shown here sets isAnimationSkipped, and while it stays false the page always advances at the
     * end.
     */
    var isAnimationRunning = false
    var isAnimationSkipped = false
    var isAnimationComplete = false
    val animator: ValueAnimator? get() = progressBar
    val storyData: ZStoryType2Data? get() = arguments?.getSerializable(ARG_DATA) as? ZStoryType2Data
    val storyInteraction: ZStoryInteraction? get() = parentFragment as? ZStoryInteraction
    val zStoriesParentListener: ZStoryInteraction? get() = storyInteraction
    val zStoriesParentFragment: ZStoriesParentFragment? get() = parentFragment as? ZStoriesParentFragment

    /** Whether the video shows its own controls, so a tap goes to the stories screen (argument [ARG_VIDEO_CONTROLS]). */
    val videoControlsEnabled: Boolean get() = arguments?.getBoolean(ARG_VIDEO_CONTROLS) == true
    val identifier: String? get() = arguments?.getString(ARG_IDENTIFIER)
    var shouldPlayWhenReady = true
    var isPaused = false
    val speedAnimator: ValueAnimator? get() = progressBar

    /** The story's video (argument [ARG_VIDEO_URL]), if it has one. */
    var videoViewModel: ZStoryVideoViewModel? = null

    /** The screen the story is shown on (argument [ARG_SCREEN_NAME]). */
    val screenName: String? get() = arguments?.getString(ARG_SCREEN_NAME)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = ValueAnimator.ofFloat(0f, 1f).setDuration(ZStoryFragmentType1.STORY_DURATION_MS).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    isAnimationRunning = true
                }

                // cancel() on an Animator also calls onAnimationEnd, so this code runs on teardown
                // as well as when the progress finishes.
                override fun onAnimationEnd(animation: Animator) {
                    isAnimationRunning = false
                    isAnimationComplete = true
                    // The isResumed check keeps a cancel from advancing the stories. When
                    // showStory replaces this page, it is paused before onDestroyView cancels the
                    // animator. For example, at storyIndex 2 with three stories fetched,
                    // showStory(3) finds no story and changes nothing.
                    if (!isAnimationSkipped && isResumed) zStoriesParentFragment?.let { it.showStory(it.storyIndex + 1) }
                }
            })
        }
        view.setOnClickListener(StoryClickListener(this, 1))
        // Posted rather than run directly, so it runs on a later turn of the main loop, after
        // onViewCreated has returned.
        view.post(DispatchRunnable(this, 19))
        // The video is added only when ARG_VIDEO_URL is present, and it goes into the root before
        // the column, so the column draws above it.
        arguments?.getString(ARG_VIDEO_URL)?.let { url ->
            val videoView = VideoView(view.context).apply {
                setVideoURI(Uri.parse(url))
                setOnClickListener(ClickDispatchListener(this@ZStoryFragmentType2, 4))
            }
            (view as ViewGroup).addView(videoView)
            // The lambda reads shouldPlayWhenReady each time it is called, not once here. The
            // observer sits on viewLifecycleOwner, so it follows the view's lifecycle rather than
            // the fragment's.
            videoViewModel = ZStoryVideoViewModel(videoView) { shouldPlayWhenReady }.also { viewLifecycleOwner.lifecycle.addObserver(it) }
        }
        // Without story data the page stops here: rootContainer and the column views stay null,
        // and only the video, if any, is shown.
        val data = arguments?.getSerializable(ARG_DATA) as? ZStoryType2Data ?: return
        rootContainer = view as ViewGroup
        val column = LinearLayout(view.context).apply { orientation = LinearLayout.VERTICAL }
        storyMediaView = ImageView(view.context).also { column.addView(it) }
        headerImageView = ImageView(view.context).also { column.addView(it) }
        titleView = TextView(view.context).also { column.addView(it) }
        subtitleView = TextView(view.context).also { column.addView(it) }
        bottomContainerView = TextView(view.context).also {
            it.text = data.bottomContainer?.title?.text
            it.setOnClickListener(CartItemClickListener(19, this, data))
            column.addView(it)
        }
        // The icon view is added only when the ARG_ICON argument holds an IconData.
        iconData?.let { icon ->
            column.addView(TextView(view.context).apply {
                text = icon.code
                setOnClickListener(ViewClickDispatcher(this@ZStoryFragmentType2, 16))
            })
        }
        // The column is added last, so it stacks on top of any video in the FrameLayout.
        view.addView(column)
    }

    /** The icon on the page (argument [ARG_ICON]). */
    val iconData: IconData? get() = arguments?.getSerializable(ARG_ICON) as? IconData

    /**
     * This only forwards its arguments unchanged to onClickAction.
     */
    fun handleClickAction(action: ActionItemData?, flowType: FLOW_TYPE, extras: Any?) = onClickAction(action, flowType, extras)

    /**
     * A null action does nothing. requireContext throws if the fragment is no longer attached.
     */
    fun onClickAction(action: ActionItemData?, flowType: FLOW_TYPE, extras: Any?) {
        action?.let { ActionItemResolver.resolveAction(it, requireContext(), flowType) }
    }

    companion object {
        const val ARG_DATA = "story_data"
        const val ARG_ICON = "story_icon"
        const val ARG_SCREEN_NAME = "screen_name"
        const val ARG_VIDEO_URL = "video_url"
        const val ARG_VIDEO_CONTROLS = "video_controls"
        const val ARG_IDENTIFIER = "identifier"
    }

    /**
     * Cancelling here goes through onAnimationEnd while the page is no longer resumed, so tearing
     * down the view never shows the next story.
     */
    override fun onDestroyView() {
        progressBar?.cancel()
        super.onDestroyView()
    }
}
