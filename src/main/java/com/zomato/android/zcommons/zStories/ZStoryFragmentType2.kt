package com.zomato.android.zcommons.zStories

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.library.zomato.jumbo2.DispatchRunnable
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment

/**
 * A story page whose progress starts once the page is laid out and runs for
 * [ZStoryFragmentType1.STORY_DURATION_MS].
 */
class ZStoryFragmentType2 : BaseCommonsKitFragment() {
    var progressBar: ValueAnimator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = ValueAnimator.ofFloat(0f, 1f).setDuration(ZStoryFragmentType1.STORY_DURATION_MS)
        view.post(DispatchRunnable(this, 19))
    }

    override fun onDestroyView() {
        progressBar?.cancel()
        super.onDestroyView()
    }
}
