/*
 * Builds a story page in code: a full-size frame whose tap goes to a dispatcher along with the
 * fragment and a code, with a button inside whose tap goes to a story click listener. The story,
 * the button and the host callback are read from the arguments and the parent fragment on every
 * access rather than kept in fields, so each read reflects the current bundle and host.
 */
package com.zomato.android.zcommons.zStories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import com.library.zomato.ordering.utils.ActionItemResolver
import com.library.zomato.ordering.zomatoAwards.fab.ViewClickDispatcher
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * A story page (its story in argument [ARG_STORY_DATA]) that hands its story to the screen holding
 * it when tapped; its call to action (argument [ARG_BUTTON]) runs the button's action.
 */
class ZStoryFragmentType5 : BaseCommonsKitFragment() {
    /**
     * Null when there is no parent fragment or the parent is not a ZStoryCallback.
     */
    val storyCallback: ZStoryCallback? get() = parentFragment as? ZStoryCallback
    val storyData: Any? get() = arguments?.getSerializable(ARG_STORY_DATA)
    /**
     * Null when the argument is absent or is not a ButtonData; the button then shows no text and
     * onCtaClicked does nothing.
     */
    val buttonData: ButtonData? get() = arguments?.getSerializable(ARG_BUTTON) as? ButtonData

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            setOnClickListener(ViewClickDispatcher(this@ZStoryFragmentType5, 17))
            addView(Button(inflater.context).apply {
                text = buttonData?.text
                setOnClickListener(StoryClickListener(this@ZStoryFragmentType5, 2))
            })
        }

    /**
     * Takes the same path as onCtaClicked.
     */
    fun onActionButtonClicked() = onCtaClicked()

    fun onCtaClicked() {
        buttonData?.clickAction?.let { ActionItemResolver.resolveAction(it, requireContext()) }
    }

    companion object {
        const val ARG_STORY_DATA = "story_data"
        const val ARG_BUTTON = "button"
    }
}
