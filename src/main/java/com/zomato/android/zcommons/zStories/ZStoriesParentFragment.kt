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

/**
 * Holds the story pages of [ZStoriesActivity]. Stories advance by themselves, which a screen
 * reader can't follow, so with touch exploration on the user is asked to turn it off first.
 */
class ZStoriesParentFragment : BaseCommonsKitFragment(), ZStoryInteraction {
    var accessibilitySettingsLauncher: ActivityResultLauncher<Intent>? = null
    var isPaused = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        accessibilitySettingsLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { askToTurnOffScreenReader() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.stories_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            val wrapper = arguments?.getSerializable("piggyback") as? ZStoriesPiggybackWrapper
            val page = if (wrapper?.layoutType == LAYOUT_TYPE_6) ZStoryFragmentType6() else ZStoryFragmentType1()
            childFragmentManager.beginTransaction().add(R.id.stories_container, page).commitNow()
        }
        askToTurnOffScreenReader()
    }

    override fun onStoryLongPressed() {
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
