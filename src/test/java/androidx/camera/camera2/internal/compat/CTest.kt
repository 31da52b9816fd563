/*
 * Robolectric UI tests for a review activity, a delivery background view, a language screen and a
 * plan-page fragment. Each builds its screen, drains the main looper so posted work runs, and then
 * checks visibility, sizes or animation flags. The plan-page test calls showAssistedBuying twice
 * on one fragment, so its second call starts from the state the first left behind.
 */
package androidx.camera.camera2.internal.compat

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.application.zomato.npsreview.NpsReviewActivity
import com.application.zomato.pro.planPage.v2.view.ProPlanPageV2Fragment
import com.application.zomato.utils.LanguageChangeActivity
import com.calvizo.calvizoCommonsKit.ui.snippets.deliverybg.DeliveryBackgroundView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CTest {
    /**
     * Drains every task already due on the main looper without advancing the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun reviewPageShowsItsContentBackgroundSizesItsPhoneAndLanguageScreenCloses() {
        val review = Robolectric.buildActivity(NpsReviewActivity::class.java).setup().get()
        idle()
        // The content view only counts as shown once the posted work runs during idle.
        assertEquals(View.VISIBLE, review.binding.contentView.visibility)

        val background = DeliveryBackgroundView(review)
        review.binding.contentView.addView(background)
        idle()
        // The phone animation is sized from half the root layout's height. The test first asserts
        // that the height is positive so the check cannot pass on zero.
        val half = background.binding.rootLayout.height / 2
        assertTrue(half > 0)
        assertEquals(half, background.binding.lottiePhone.layoutParams.width)
        assertEquals(half, background.binding.lottiePhone.layoutParams.height)

        // No language named: the screen still closes.
        val languageScreen = Robolectric.buildActivity(LanguageChangeActivity::class.java).setup().get()
        idle()
        assertTrue(languageScreen.isFinishing)
    }

    @Test
    fun planPageShowsItsAssistedBuyingPillAnimatedUnlessHidden() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // repository is set to null before the fragment is added, so showAssistedBuying is driven
        // only by the map passed in.
        val page = ProPlanPageV2Fragment().also { it.repository = null }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        page.showAssistedBuying(mapOf("assisted_buying" to mapOf("should_show" to true, "animation_hold_time" to 10)))
        // Five seconds of clock time let the posted animation, with its hold time of 10, run
        // before the flag is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(page.isAssistedBuyingAnimated)
        assertEquals(View.VISIBLE, page.assistedBuyingSnippet!!.visibility)

        // The flag is reset so the second call, with should_show false, is seen only through the
        // snippet becoming GONE.
        page.isAssistedBuyingAnimated = false
        page.showAssistedBuying(mapOf("assisted_buying" to mapOf("should_show" to false)))
        idle()
        assertEquals(View.GONE, page.assistedBuyingSnippet!!.visibility)
    }
}
