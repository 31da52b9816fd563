package androidx.camera.camera2.internal.compat

import android.os.Looper
import android.view.View
import com.application.zomato.npsreview.NpsReviewActivity
import com.application.zomato.utils.LanguageChangeActivity
import com.calvizo.calvizoCommonsKit.ui.snippets.deliverybg.DeliveryBackgroundView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun reviewPageShowsItsContentBackgroundSizesItsPhoneAndLanguageScreenCloses() {
        val review = Robolectric.buildActivity(NpsReviewActivity::class.java).setup().get()
        idle()
        assertEquals(View.VISIBLE, review.binding.contentView.visibility)

        val background = DeliveryBackgroundView(review)
        review.binding.contentView.addView(background)
        idle()
        val half = background.binding.rootLayout.height / 2
        assertTrue(half > 0)
        assertEquals(half, background.binding.lottiePhone.layoutParams.width)
        assertEquals(half, background.binding.lottiePhone.layoutParams.height)

        // No language named: the screen still closes.
        val languageScreen = Robolectric.buildActivity(LanguageChangeActivity::class.java).setup().get()
        idle()
        assertTrue(languageScreen.isFinishing)
    }
}
