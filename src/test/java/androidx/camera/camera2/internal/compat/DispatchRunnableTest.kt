/*
 * Robolectric tests of main-looper UI work and one video-listener dispatch. They cover an
 * edit-profile screen that shows a tour popup only when given a tour extra, and a review fragment
 * that scrolls its write box into view on focus. They also cover a DispatchRunnable that hands
 * decoder counters to a listener wrapped in l_2.a_2. The UI steps idle the main looper before
 * asserting, because the popup and the scroll happen in posted work.
 */
package androidx.camera.camera2.internal.compat

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.application.zomato.npsreview.view.NpsReviewPageItemsFragment
import com.application.zomato.user.EditProfileActivity
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.video.l_2
import com.google.android.exoplayer2.video.m
import com.zomato.zdatakit.userModals.UserProfileTour
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun editProfileShowsItsTourAndTheReviewBoxIsScrolledTo() {
        Robolectric.buildActivity(EditProfileActivity::class.java).setup()
        idle()
        // Without the TOUR extra, no popup window is shown.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow)

        val intent = Intent(RuntimeEnvironment.getApplication(), EditProfileActivity::class.java)
            .putExtra(EditProfileActivity.TOUR, UserProfileTour("Your profile", "Edit it here"))
        Robolectric.buildActivity(EditProfileActivity::class.java, intent).setup()
        idle()
        val tip = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as TextView
        // The popup text is the tour's title and subtitle joined by a newline.
        assertEquals("Your profile\nEdit it here", tip.text.toString())

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = NpsReviewPageItemsFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // A 3000 px child at index 0 pushes the review box far below the 800 px viewport, so
        // bringing it into view needs a scroll.
        fragment.binding.itemsContainer.addView(View(host), 0, android.view.ViewGroup.LayoutParams(10, 3000))
        // The scroll view is measured and laid out at a fixed 480 × 800 so its scroll range is
        // known without a real window pass.
        fragment.binding.scrollView.measure(
            View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY)
        )
        fragment.binding.scrollView.layout(0, 0, 480, 800)
        fragment.writeReviewView.editText.requestFocus()
        // The scroll is reset to the top after the focus request, so any later scroll comes from
        // the posted work that idle runs.
        fragment.binding.scrollView.scrollTo(0, 0)
        idle()
        assertTrue(fragment.binding.scrollView.scrollY > 0)
    }

    @Test
    fun disabledVideoHandsItsDecoderCountersToTheListener() {
        val heard = mutableListOf<DecoderCounters>()
        // Only onVideoDisabled records anything, and the other callback is left empty.
        val listener = object : l_2 {
            override fun a(videoSize: m) {}

            override fun onVideoDisabled(counters: DecoderCounters) {
                heard += counters
            }
        }
        val counters = DecoderCounters().apply { renderedOutputBufferCount = 30 }
        // The listener is wrapped in l_2.a_2 before being passed, and the counters object given
        // here is the one expected in the list.
        DispatchRunnable(26, l_2.a_2(listener), counters).run()
        assertEquals(listOf(counters), heard)
    }
}
