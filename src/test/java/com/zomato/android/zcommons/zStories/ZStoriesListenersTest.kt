/*
 * Robolectric tests of the stories screen's listeners: long-press holding, tap stopping and the
 * screen-reader dialog. Each test opens ZStoriesActivity through its newIntent factory, finds the
 * parent fragment and its single story fragment, then drives clicks. The screen-reader tests turn
 * on touch exploration before setup, so the activity shows a ZCustomAlertDialog that the test then
 * answers.
 */
package com.zomato.android.zcommons.zStories

import android.content.Context
import android.provider.Settings
import android.view.accessibility.AccessibilityManager
import android.widget.Button
import com.application.zomato.R
import com.zomato.android.zcommons.dialogs.ZCustomAlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ZStoriesListenersTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Opens the activity with an empty story list, starting index 0 and an optional layout type;
     * the default layout gives a ZStoryFragmentType1 child.
     */
    private fun open(layoutType: String? = null): ZStoriesActivity {
        val wrapper = ZStoriesPiggybackWrapper(arrayListOf(), 0, layoutType)
        val intent = ZStoriesActivity.newIntent(app, wrapper, "test")
        return Robolectric.buildActivity(ZStoriesActivity::class.java, intent).setup().get()
    }

    private fun parentOf(activity: ZStoriesActivity) =
        activity.supportFragmentManager.fragments.single() as ZStoriesParentFragment

    @Test
    fun longPressHoldsTheStory() {
        val first = parentOf(open()).childFragmentManager.fragments.single() as ZStoryFragmentType1
        // Robolectric's looper runs the story's progress to its end while the screen is set up:
        // a long press then holds nothing; on a running story it pauses the progress.
        assertTrue(first.requireView().performLongClick())
        assertTrue(first.isLongPressed)
        // The animator had already ended, so the first long press left nothing paused.
        assertFalse(first.animator!!.isPaused)
        // Restarting the animator gives the next long press a running story to pause.
        first.animator!!.start()
        first.requireView().performLongClick()
        assertTrue(first.animator!!.isPaused)

        // With LAYOUT_TYPE_6 the child is a ZStoryFragmentType6, and a long press pauses the
        // parent fragment instead of an animator.
        val parent = parentOf(open(ZStoriesParentFragment.LAYOUT_TYPE_6))
        val sixth = parent.childFragmentManager.fragments.single() as ZStoryFragmentType6
        assertFalse(parent.isPaused)
        sixth.requireView().performLongClick()
        assertTrue(sixth.isLongPressed)
        assertTrue(parent.isPaused)
    }

    @Test
    fun aTapStopsStoryOnesProgress() {
        val first = parentOf(open()).childFragmentManager.fragments.single() as ZStoryFragmentType1
        // The animator must be running for the tap to have something to stop.
        first.animator!!.start()
        first.requireView().performClick()
        assertTrue(first.isStopped)
        assertFalse(first.isPlaying)
        assertFalse(first.animator!!.isRunning)
    }

    /**
     * Touch exploration is turned on before the activity is set up, so the screen-reader dialog
     * appears during setup.
     */
    private fun withScreenReader(): ZStoriesActivity {
        val manager = app.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        shadowOf(manager).setTouchExplorationEnabled(true)
        return open()
    }

    @Test
    fun screenReaderDialogOpensSettingsOrCloses() {
        val activity = withScreenReader()
        val dialog = ShadowDialog.getLatestDialog() as ZCustomAlertDialog
        // The positive button closes the dialog and opens the accessibility settings, but keeps
        // the stories screen.
        dialog.findViewById<Button>(R.id.dialog_positive_button)!!.performClick()
        assertFalse(dialog.isShowing)
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertFalse(activity.isFinishing)

        val other = withScreenReader()
        val second = ShadowDialog.getLatestDialog() as ZCustomAlertDialog
        // The negative button closes the dialog and finishes the activity.
        second.findViewById<Button>(R.id.dialog_negative_button)!!.performClick()
        assertFalse(second.isShowing)
        assertTrue(other.isFinishing)
    }

    @Test
    fun withoutAnActivityTheDialogStays() {
        val activity = withScreenReader()
        val dialog = ShadowDialog.getLatestDialog() as ZCustomAlertDialog
        // Built with null as the first argument, the listener's negative click leaves both the
        // dialog and the activity untouched.
        AccessibilityDialogListener(null, parentOf(activity)).onNegativeButtonClicked(dialog)
        assertTrue(dialog.isShowing)
        assertFalse(activity.isFinishing)
    }
}
