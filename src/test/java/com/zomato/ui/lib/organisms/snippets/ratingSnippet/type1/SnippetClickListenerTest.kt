/*
 * Checks the tap behaviour of four views that toggle their own state. ZTextSnippetType6View
 * expands its text, TimelineType2VH shows or hides its later items, ZV2ResCard14VideoView flips
 * the sound setting, and TipsSnippetType1VH ticks its checkbox when its label is tapped. Each test
 * builds a fresh view on a shared Activity, sets its data directly or through setData, and reads
 * the result from the view or the data. VideoPreferences.soundState is read and written without an
 * instance, so the video test sets it first.
 */
package com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1

import android.app.Activity
import android.view.View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.video.ZV2ResCard14VideoView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.video.ZV2ResCardVideoData14
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.ZTextSnippetType6View
import com.zomato.ui.lib.organisms.snippets.timeline.type2.TimelineType2VH
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetType1VH
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SnippetClickListenerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun expandableTextOpensAndClosesOnTap() {
        val view = ZTextSnippetType6View(activity)
        view.currentData = ZTextSnippetType6View.Data("a long description")
        // A tap sets isExpanded on the data itself and lifts the line limit to Int.MAX_VALUE, and
        // a second tap restores COLLAPSED_LINES.
        view.performClick()
        assertTrue(view.currentData!!.isExpanded)
        assertEquals(Int.MAX_VALUE, view.maxLines)
        view.performClick()
        assertEquals(ZTextSnippetType6View.COLLAPSED_LINES, view.maxLines)
    }

    @Test
    fun collapsibleTimelineShowsAllItemsOnTapAndAFixedOneStaysAsItIs() {
        val timeline = TimelineType2VH(activity)
        timeline.setData(TimelineType2VH.Data(isCollapsible = true, isExpanded = false, items = listOf("a", "b", "c")))
        // While collapsed, the third item is GONE; the tap shows it and turns the chevron 180
        // degrees.
        assertEquals(View.GONE, timeline.itemsContainer.getChildAt(2).visibility)
        timeline.chevronIcon.performClick()
        assertEquals(View.VISIBLE, timeline.itemsContainer.getChildAt(2).visibility)
        assertEquals(180f, timeline.chevronIcon.rotation)

        val fixed = TimelineType2VH(activity)
        // With isCollapsible false the chevron tap changes nothing, and the second item stays
        // visible.
        fixed.setData(TimelineType2VH.Data(isCollapsible = false, items = listOf("a", "b")))
        fixed.chevronIcon.performClick()
        assertEquals(View.VISIBLE, fixed.itemsContainer.getChildAt(1).visibility)
    }

    @Test
    fun aTimelineWithNoStateSetOpensOnItsFirstTap() {
        val timeline = TimelineType2VH(activity)
        // isExpanded is left out here, and the first tap still expands the list.
        timeline.setData(TimelineType2VH.Data(isCollapsible = true, items = listOf("a", "b")))
        timeline.chevronIcon.performClick()
        assertEquals(View.VISIBLE, timeline.itemsContainer.getChildAt(1).visibility)
    }

    @Test
    fun videoWithSoundTogglesTheSoundAndTipLabelTicksItsBox() {
        VideoPreferences.soundState = false
        val video = ZV2ResCard14VideoView(activity)
        // A SnippetVideoConfig is present here, so the tap turns the sound on.
        video.currentData = ZV2ResCardVideoData14(ZV2ResCardVideoData14.VideoData(null, ZV2ResCardVideoData14.SnippetVideoConfig(1)))
        video.performClick()
        assertTrue(VideoPreferences.soundState)
        // Without a config the tap leaves soundState as it was, which is still true.
        video.currentData = ZV2ResCardVideoData14(ZV2ResCardVideoData14.VideoData(null, null))
        video.performClick()
        assertTrue(VideoPreferences.soundState)

        val tip = TipsSnippetType1VH(activity)
        // Taps on the label toggle the checkbox, first on and then off.
        tip.label.performClick()
        assertTrue(tip.checkBox.isChecked)
        tip.label.performClick()
        assertFalse(tip.checkBox.isChecked)
    }
}
