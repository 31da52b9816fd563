package com.zomato.dining.smartView

import android.widget.LinearLayout
import com.zomato.android.zcommons.filters.bottomsheet.SwitchingClickListener
import android.os.Bundle
import com.library.zomato.ordering.home.bounceback.DeferredTaskRunnable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.android.zcommons.zStories.StoryClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The dining smart view; its button carries out the action picked, its back button goes back. */
class SmartViewFragment : Fragment() {
    private val smartViewModel by lazy { ViewModelProvider(this)[SmartViewViewModel::class.java] }

    var interaction: Interaction? = null

    /** The screen holding the smart view, which may take its back button. */
    interface Interaction {
        fun onBackClicked()
    }

    fun getViewModel(): SmartViewViewModel = smartViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            addView(Button(inflater.context).apply {
                setText(R.string.h1_back)
                setOnClickListener(SwitchingClickListener(this@SmartViewFragment, 28))
            })
            addView(Button(inflater.context).apply {
                setText(R.string.form_pick)
                setOnClickListener(StoryClickListener(this@SmartViewFragment, 24))
            })
        }

    fun handleActionItem(action: ActionItemData) {
        startPendingTask(action.actionType.orEmpty())
        ActionItemResolver.resolveAction(action, requireContext())
    }

    /** Counts the task [key] as running until the view has drawn what it started. */
    fun startPendingTask(key: String) {
        getViewModel().pendingTaskKeys.add(key)
        view?.post(DeferredTaskRunnable(26, this, key))
    }
}
