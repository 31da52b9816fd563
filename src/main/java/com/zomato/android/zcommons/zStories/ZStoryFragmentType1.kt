/*
 * Its view is an empty FrameLayout. onViewCreated attaches a long-click listener and a click
 * listener, then starts a ValueAnimator that runs from 0 to 1 over STORY_DURATION_MS. The animator
 * is kept in animator, which progressAnimator also reads, so that onDestroyView can cancel it. A
 * started ValueAnimator otherwise runs to its end even after the view is gone.
 */
package com.zomato.android.zcommons.zStories

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.filters.bottomsheet.SwitchingClickListener

/**
 * A story page whose progress runs for [STORY_DURATION_MS]; a long press holds it, a tap stops it.
 */
class ZStoryFragmentType1 : BaseCommonsKitFragment() {
    var isLongPressed = false
    var animator: ValueAnimator? = null
    var isStopped = false
    var isPlaying = true
    val progressAnimator: ValueAnimator? get() = animator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnLongClickListener(StoryLongClickListener(this, 0))
        view.setOnClickListener(SwitchingClickListener(this, 6))
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(STORY_DURATION_MS).also { it.start() }
    }

    override fun onDestroyView() {
        animator?.cancel()
        super.onDestroyView()
    }

    companion object {
        /**
         * 5000 ms. Type 2 and type 3 pages reuse this value for their own progress.
         */
        const val STORY_DURATION_MS = 5000L
    }
}
