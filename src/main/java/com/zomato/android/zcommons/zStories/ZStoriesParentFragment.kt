package com.zomato.android.zcommons.zStories

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.application.zomato.R
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.dialogs.ZCustomAlertDialog
import com.zomato.android.zcommons.zStories.data.ZStoryType2Data
import com.library.zomato.ordering.utils.ActionItemResolver
import android.widget.Button

/**
 * Holds the story pages of [ZStoriesActivity]. Stories advance by themselves, which a screen
 * reader can't follow, so with touch exploration on the user is asked to turn it off first.
 */
class ZStoriesParentFragment : BaseCommonsKitFragment(), ZStoryInteraction {
    var accessibilitySettingsLauncher: ActivityResultLauncher<Intent>? = null
    var isPaused = false
    val currentFragment: androidx.fragment.app.Fragment? get() = childFragmentManager.findFragmentById(R.id.stories_container)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        accessibilitySettingsLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { askToTurnOffScreenReader() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            addView(FrameLayout(context).apply { id = R.id.stories_container })
            addView(Button(context).apply {
                setText(R.string.h1_close)
                setOnClickListener(StoryClickListener(this@ZStoriesParentFragment, 0))
            }, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.END))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            val wrapper = arguments?.getSerializable("piggyback") as? ZStoriesPiggybackWrapper
            val page = if (wrapper?.layoutType == LAYOUT_TYPE_6) ZStoryFragmentType6() else ZStoryFragmentType1()
            childFragmentManager.beginTransaction().add(R.id.stories_container, page).commitNow()
        }
        // The first fetched story shows as a type-2 page in place of the one shown while loading.
        (activity as? ZStoriesActivity)?.storiesLiveData?.observe(viewLifecycleOwner) { showStory(0) }
        askToTurnOffScreenReader()
    }

    /** The place of the story shown among those fetched. */
    var storyIndex = 0

    /** Shows the fetched story at [index] as a type-2 page; past the last one nothing changes. */
    fun showStory(index: Int) {
        val story = (activity as? ZStoriesActivity)?.storiesLiveData?.value?.getOrNull(index) ?: return
        storyIndex = index
        val page = ZStoryFragmentType2().apply { arguments = Bundle().apply { putSerializable(ZStoryFragmentType2.ARG_DATA, story) } }
        childFragmentManager.beginTransaction().replace(R.id.stories_container, page).commitNow()
    }

    /** A tapped story runs its bottom container's action. */
    override fun onStoryClicked(data: ZStoryType2Data?) {
        data?.bottomContainer?.clickAction?.let { ActionItemResolver.resolveAction(it, requireContext()) }
    }

    override fun onStoryLongPressed() {
        isPaused = true
    }

    /** With video controls, a tap pauses the stories or lets them run again. */
    override fun onStoryTapped(identifier: String?) {
        isPaused = !isPaused
    }

    fun onStoryPaused() {
        isPaused = true
    }

    fun onCloseClicked() {
        activity?.finish()
    }

    private fun askToTurnOffScreenReader() {
        val manager = context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        if (manager?.isTouchExplorationEnabled != true) return
        ZCustomAlertDialog(
            requireContext(),
            getString(R.string.stories_accessibility_message),
            getString(R.string.stories_accessibility_settings),
            getString(R.string.stories_accessibility_close),
            AccessibilityDialogListener(activity, this)
        ).show()
    }

    companion object {
        const val LAYOUT_TYPE_6 = "type_6"
    }
}
