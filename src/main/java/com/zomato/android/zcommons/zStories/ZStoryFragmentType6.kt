package com.zomato.android.zcommons.zStories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.library.zomato.ordering.zomatoAwards.fab.ViewClickDispatcher
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import android.widget.Button
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * A story page that tells the stories screen holding it when it is long pressed, and hands it
 * its story when tapped; its button (argument [ARG_BUTTON]) runs the button's action.
 */
class ZStoryFragmentType6 : BaseCommonsKitFragment() {
    var isLongPressed = false
    val storyInteraction: ZStoryInteraction? get() = parentFragment as? ZStoryInteraction
    val storyCallback: ZStoryCallback? get() = parentFragment as? ZStoryCallback
    val storyData: Any? get() = arguments?.getSerializable(ZStoryFragmentType5.ARG_STORY_DATA)

    /** The page's button (argument [ARG_BUTTON]). */
    class Data(val buttonData: ButtonData?)

    val data: Data? get() = (arguments?.getSerializable(ARG_BUTTON) as? ButtonData)?.let { Data(it) }

    /** The screen the page's taps are handled for (argument [ARG_SCREEN_NAME]). */
    val interactionCallback: String? get() = arguments?.getString(ARG_SCREEN_NAME)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnLongClickListener(StoryLongClickListener(this, 1))
        view.setOnClickListener(ViewClickDispatcher(this, 18))
        val button = arguments?.getSerializable(ARG_BUTTON) as? ButtonData ?: return
        (view as ViewGroup).addView(Button(view.context).apply {
            text = button.text
            setOnClickListener(StoryClickListener(this@ZStoryFragmentType6, 3))
        })
    }

    /** Runs the page's button's action (argument [ARG_BUTTON]). */
    fun onButtonClicked() {
        (arguments?.getSerializable(ARG_BUTTON) as? ButtonData)?.clickAction?.let { ActionItemResolver.resolveAction(it, requireContext()) }
    }

    companion object {
        const val ARG_BUTTON = "button"
        const val ARG_SCREEN_NAME = "screen_name"
    }
}
