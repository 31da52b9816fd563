package com.zomato.dining.smartView

import android.os.Bundle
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

/** The dining smart view; its button carries out the action picked. */
class SmartViewFragment : Fragment() {
    private val smartViewModel by lazy { ViewModelProvider(this)[SmartViewViewModel::class.java] }

    fun getViewModel(): SmartViewViewModel = smartViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(inflater.context).apply {
            setText(R.string.form_pick)
            setOnClickListener(StoryClickListener(this@SmartViewFragment, 24))
        }

    fun handleActionItem(action: ActionItemData) {
        ActionItemResolver.resolveAction(action, requireContext())
    }
}
