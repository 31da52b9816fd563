package com.library.zomato.ordering.menucart.views

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.google.android.exoplayer2.source.hls.SwitchDispatchRunnable
import com.google.android.exoplayer2.source.x

/**
 * A story of the menu: its progress bar fills over [STORY_MS], starting once the story is laid out;
 * when the time is up its bottom view slides away, once.
 */
class MenuStoriesFragment : Fragment(R.layout.fragment_menu_stories) {
    var animator: Animator? = null
    var bottomView: View? = null
    var isBottomViewAnimated = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val progress = view.findViewById<ProgressBar>(R.id.menu_story_progress)
        animator = ObjectAnimator.ofInt(progress, "progress", 0, progress.max).setDuration(STORY_MS)
        view.post(x(this, 23))
        bottomView = view.findViewById(R.id.menu_story_bottom)
        view.postDelayed(SwitchDispatchRunnable(this, 17), STORY_MS)
    }

    override fun onDestroyView() {
        animator?.cancel()
        animator = null
        super.onDestroyView()
    }

    companion object {
        const val STORY_MS = 5000L
    }
}
