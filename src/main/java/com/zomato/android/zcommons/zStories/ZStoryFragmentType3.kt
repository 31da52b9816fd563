package com.zomato.android.zcommons.zStories

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.exoplayer2.source.dash.c_2
import com.library.zomato.ordering.menucart.rv.viewholders.ClickListener
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.zStories.data.ZStoryType3Data
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A story page (argument [ARG_DATA]) whose top container runs its click action when tapped; its
 * progress runs for [ZStoryFragmentType1.STORY_DURATION_MS] from when the page is up.
 */
class ZStoryFragmentType3 : BaseCommonsKitFragment() {
    var progressAnimator: ValueAnimator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(ZStoryFragmentType1.STORY_DURATION_MS)
        view.post(c_2(this, 22))
        val data = arguments?.getSerializable(ARG_DATA) as? ZStoryType3Data ?: return
        (view as TextView).text = data.topContainer.title?.text
        view.setOnClickListener(ClickListener(20, this, data))
    }

    override fun onDestroyView() {
        progressAnimator?.cancel()
        super.onDestroyView()
    }

    fun handleClickAction(action: ActionItemData?, flowType: FLOW_TYPE, extras: Any?) {
        val context = context ?: return
        action?.let { ActionItemResolver.resolveAction(it, context, flowType) }
    }

    companion object {
        const val ARG_DATA = "story_data"
    }
}
