/*
 * Robolectric tests for SwitchRunnable, which is built from a host object and an integer and run
 * directly, alongside the host behaviour around it. The hosts are the hand cricket demo steps, the
 * lobby fade-in, trivia buffering logging, feedback text layout, expandable page closing, and the
 * dot-dash pager indicator. Time-driven steps are advanced with the main looper's idleFor, and
 * tearDown idles the looper so posted work runs before each test ends.
 */
package com.zomato.dining.smartView

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboTableEvent
import com.zomato.gamification.handcricket.gameplay.HCGameDemoRepo
import com.zomato.gamification.handcricket.lobby.HCLobbyFragment
import com.zomato.gamification.trivia.quiz.TriviaQuizProgressData
import com.zomato.gamification.trivia.quiz.TriviaQuizViewModel
import com.zomato.reviewsFeed.feedback.snippets.viewholder.FeedbackViewHolder
import com.zomato.sushilib.organisms.stacks.page.ExpandablePageLayout
import com.zomato.ui.atomiclib.data.overflowindicator.AnimatedDotDashPagerIndicator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SwitchRunnableTest {
    /**
     * Built once per test, because JUnit creates a new instance for each test method.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun tearDown() = idle()

    @Test
    fun theDemoPlaysItsStepsInTurnAndStopsAfterTheLast() {
        // The test expects the first step after one idle and the second only after STEP_MS more of
        // looper time.
        val demo = HCGameDemoRepo(listOf("bat", "bowl"))
        demo.start()
        idle()
        assertEquals("bat", demo.stepLiveData.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(HCGameDemoRepo.STEP_MS))
        assertEquals("bowl", demo.stepLiveData.value)
        // Running the runnable with 2 after the last step leaves the value at bowl, so nothing
        // follows the last step.
        SwitchRunnable(demo, 2).run()
        assertEquals("bowl", demo.stepLiveData.value)
    }

    @Test
    fun theLobbyFadesInOnlyWhileItsScreenIsUp() {
        val lobby = HCLobbyFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, lobby).commitNow()
        idle()
        // The root is visible right after the transaction, and the content is expected to be shown
        // after 400 ms of looper time.
        assertEquals(View.VISIBLE, lobby.rootLayout!!.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertTrue(lobby.isContentShown)

        val detached = HCLobbyFragment()
        // A lobby never added to a screen has no root layout, and running the runnable with 3 on
        // it leaves it null without throwing.
        SwitchRunnable(detached, 3).run()
        assertNull(detached.rootLayout)
    }

    /**
     * Counts queued Jumbo events whose value is lic_source_buffering, so each test compares
     * against the count it started with.
     */
    private fun bufferingEvents() =
        Jumbo.pendingEvents.count { it is JumboTableEvent && it.eventValue == "lic_source_buffering" }

    @Test
    fun aStallingQuizVideoFlagsTheLowInternetNoteAndIsLoggedEvenWithoutProgress() {
        val quiz = TriviaQuizViewModel()
        val progress = TriviaQuizProgressData(TriviaQuizProgressData.VideoConfig(TriviaQuizProgressData.LowInternetConfig("Slow", "lic")))
        quiz.setData(progress)
        val logged = bufferingEvents()
        quiz.onVideoBuffering()
        idle()
        assertTrue(progress.shouldShowLowInternetConfig)
        // The same progress object is posted again, changed in place.
        assertSame(progress, quiz.progressLiveData.value)
        assertEquals(logged + 1, bufferingEvents())

        val empty = TriviaQuizViewModel()
        // A view model with no progress set still logs a buffering event when run with 4, but
        // posts nothing.
        SwitchRunnable(empty, 4).run()
        assertNull(empty.progressLiveData.value)
        assertEquals(logged + 2, bufferingEvents())
    }

    @Test
    fun feedbackTextAsWideAsItsSlotSharesTheRowAndShortTextWraps() {
        val holder = FeedbackViewHolder(LinearLayout(activity))
        activity.setContentView(holder.containerView)
        holder.bind("ok")
        // A 1000 px wide layout gives the short text room, so it wraps its content with no weight.
        holder.textView.layout(0, 0, 1000, 10)
        SwitchRunnable(holder, 9).run()
        val short = holder.textView.layoutParams as LinearLayout.LayoutParams
        assertEquals(LinearLayout.LayoutParams.WRAP_CONTENT, short.width)
        assertEquals(0f, short.weight)

        holder.textView.text = "a much longer piece of feedback"
        // Shrinking the slot to 1 px makes the longer text fill it, so it switches to zero width
        // and weight 1 to share the row.
        holder.textView.layout(0, 0, 1, 10)
        SwitchRunnable(holder, 9).run()
        val long = holder.textView.layoutParams as LinearLayout.LayoutParams
        assertEquals(0, long.width)
        assertEquals(1f, long.weight)
    }

    @Test
    fun aPageLeftOpenOnAClosedScreenKeepsNoOtherPageFromClosing() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // A page is left expanded on an activity that is then destroyed; the later page on the
        // live activity must still close.
        ExpandablePageLayout(screen.get()).also { screen.get().setContentView(it) }.setExpanded(true)
        screen.pause().stop().destroy()
        val page = ExpandablePageLayout(activity).apply { pageController.expanded = true }
        SwitchRunnable(page, 10).run()
        // Running with 10 collapses the new page.
        assertFalse(page.pageController.expanded)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theLongDashMovesToThePageSelectedThroughTheProvider() {
        val indicator = AnimatedDotDashPagerIndicator(activity).apply {
            count = 2
            layout(0, 0, 100, 10)
        }
        // Two pages share 100 px; after page 1 is selected through the provider, pixel 65 on the
        // right half is white and pixel 30 on the left is transparent.
        indicator.provider.select(1)
        idle()
        val drawn = Bitmap.createBitmap(100, 10, Bitmap.Config.ARGB_8888).also { indicator.draw(Canvas(it)) }
        assertEquals(Color.WHITE, drawn.getPixel(65, 5))
        assertEquals(Color.TRANSPARENT, drawn.getPixel(30, 5))
    }
}
