/*
 * Checks work that is posted with delays and completed by advancing Robolectric's paused main
 * looper clock. A full-page animation finishes after its duration. A scheduled update row counts
 * down in seconds to its final text. The audio player resets its playing position, and promo
 * images alternate and count their cycles. A tapped gold element hands over its button action, and
 * c_2 built with a null throwable still throws. Clock advances add up within a test, so each check
 * depends on the total time that has passed.
 */
package com.google.android.exoplayer2.source.dash

import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.library.zomato.ordering.menucart.gold.data.GoldActionData
import com.library.zomato.ordering.menucart.gold.data.GoldElementData
import com.library.zomato.ordering.menucart.gold.views.GoldElementListener
import com.library.zomato.ordering.menucart.gold.views.GoldFabController
import com.library.zomato.ordering.menucart.rv.viewholders.MenuPromoV3ViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.ScheduledUpdateViewHolder
import com.zomato.android.zcommons.fullPageAnimationActivity.FullPageAnimationActivity
import com.zomato.android.zcommons.viewModels.AudioPlayerViewModel
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextType15View.ImageContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class C2Test {
    /**
     * Advances the main looper clock by ms and runs every task due within that window.
     */
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun postedWorkFinishesTheAnimationCountsDownAndEndsTheClip() {
        // The intent asks for a 1000 ms animation.
        val controller = Robolectric.buildActivity(
            FullPageAnimationActivity::class.java,
            FullPageAnimationActivity.newIntent(org.robolectric.RuntimeEnvironment.getApplication(), 1000)
        ).setup()
        // At 500 ms the activity is still open; by 1100 ms in total it has finished.
        idleFor(500)
        assertFalse(controller.get().isFinishing)
        idleFor(600)
        assertTrue(controller.get().isFinishing)

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val row = ScheduledUpdateViewHolder(TextView(activity).also { activity.setContentView(it) })
        // A 2000 ms countdown shows "2", then "1" after one second, then the given final text
        // "Now" after the second.
        row.bind(2000, "Now")
        assertEquals("2", row.textView.text.toString())
        idleFor(1000)
        assertEquals("1", row.textView.text.toString())
        idleFor(1000)
        assertEquals("Now", row.textView.text.toString())

        val player = AudioPlayerViewModel()
        // Position 3 is set at once, and after the 800 ms clip length it drops back to -1.
        player.play(3, 800)
        assertEquals(3, player.playingPosition.value)
        idleFor(800)
        assertEquals(-1, player.playingPosition.value)
    }

    @Test
    fun promoImagesTurnRoundAndCountTheirCycles() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val holder = MenuPromoV3ViewHolder(ImageView(activity).also { activity.setContentView(it) })
        // Two images are given. After one interval the position is 1; after two it has wrapped to
        // 0 and the played count reads 2.
        val container = ImageContainer(listOf(ImageData(url = "a"), ImageData(url = "b")))
        holder.bind(MenuPromoV3ViewHolder.Data(MenuPromoV3ViewHolder.Promo(container)))
        idleFor(MenuPromoV3ViewHolder.IMAGE_INTERVAL_MS)
        assertEquals(1, container.animationCurrentImagePosition)
        idleFor(MenuPromoV3ViewHolder.IMAGE_INTERVAL_MS)
        assertEquals(0, container.animationCurrentImagePosition)
        assertEquals(2, container.animationPlayedCurrentCount)
    }

    @Test
    fun aTappedGoldElementHandsItsButtonActionWithPositionAndTracking() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val element = GoldElementListener(activity).also { activity.setContentView(it) }
        val action = ActionItemData(actionType = "deeplink", url = "zomato://gold")
        val clicked = ArrayList<GoldActionData>()
        // The listener is set before the data, and the test collects each GoldActionData it
        // receives.
        element.actionListener = object : GoldFabController.GoldFabListener {
            override fun onGoldActionButtonClicked(data: GoldActionData) {
                clicked.add(data)
            }
        }
        element.position = 4
        element.trackingData = mapOf("source" to "cart")
        // The action sits at stateData, then state, then snack bar button, then clickAction. That
        // is where the tap handler finds it.
        element.updateGoldElement(
            GoldElementData(stateData = GoldElementData.StateData(GoldElementData.State(GoldElementData.SnackBarData(button = ButtonData(clickAction = action)))))
        )
        element.performClick()
        // idleFor(0) runs any work the click posted without moving the clock forward.
        idleFor(0)
        // The delivered data pairs the button's action with position 4 and the tracking map
        // serialised as the JSON string {"source":"cart"}.
        assertEquals(listOf(GoldActionData(action, 4, "{\"source\":\"cart\"}")), clicked)
    }

    @Test
    fun aNullThrowableIsStillRaisedAsAnInternalError() {
        // The RuntimeException must have no cause, since there was no throwable to wrap.
        val error = runCatching { c_2(null, 5).run() }.exceptionOrNull()
        assertTrue(error is RuntimeException)
        assertNull(error!!.cause)
    }
}
