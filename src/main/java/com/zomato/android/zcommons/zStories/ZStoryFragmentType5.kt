package com.zomato.android.zcommons.zStories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.ui.atomiclib.data.button.ButtonData

/** A story page with a call to action (argument [ARG_BUTTON]) that runs the button's action. */
class ZStoryFragmentType5 : BaseCommonsKitFragment() {
    val buttonData: ButtonData? get() = arguments?.getSerializable(ARG_BUTTON) as? ButtonData

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(inflater.context).apply {
            text = buttonData?.text
            setOnClickListener(StoryClickListener(this@ZStoryFragmentType5, 2))
        }

    fun onCtaClicked() {
        buttonData?.clickAction?.let { ActionItemResolver.resolveAction(it, requireContext()) }
    }

    companion object {
        const val ARG_BUTTON = "button"
    }
}
