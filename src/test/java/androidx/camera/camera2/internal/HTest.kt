/*
 * Checks toolbar colours on the awards page after scroll calls through H built with kind 0. Also
 * checks whether a showcase dialog appears over the gold page after a bitmap load through H. A
 * further check confirms that a touch on a crystal map shows its overlay and reaches the set
 * listener. Fragments are attached with commitNow. View positions are set by hand so each case is
 * chosen without real scrolling.
 */
package androidx.camera.camera2.internal

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import com.application.zomato.R
import com.application.zomato.red.webview.GoldWebViewFragment
import com.library.zomato.ordering.zomatoAwards.ZomatoAwardsFragment
import com.library.zomato.ordering.zomatoAwards.data.NavigationData
import com.zomato.android.zcommons.dialogs.Showcase
import com.zomato.android.zcommons.dialogs.ShowcaseViewObject
import com.zomato.crystal.view.CrystalMapView
import com.zomato.crystal.view.MapTouchWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun theAwardsToolbarTurnsWithTheScrollAndATouchShowsTheMapOverlay() {
        // The navigation data goes into the arguments before commitNow, which creates the page's
        // views at once.
        val page = ZomatoAwardsFragment().apply { arguments = bundleOf(ZomatoAwardsFragment.ARG_NAVIGATION to NavigationData()) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val listener = H(0, page, NavigationData())
        // The toolbar anchor sits inside the NestedScrollView that is passed to each scroll call.
        val scroll = page.toolbarAnchorView!!.parent as NestedScrollView
        // The bottom is set by hand to 200 so the anchor's top can be placed on either side of it.
        page.toolbarContainer!!.bottom = 200

        // A top of 300 lies below the toolbar's bottom of 200, giving white icons, a hidden title
        // and a clear background.
        page.toolbarAnchorView!!.top = 300
        listener.onScrollChange(scroll, 0, 0, 0, 0)
        assertEquals(Color.WHITE, page.toolbarIconStart!!.currentTextColor)
        assertEquals(0f, page.toolbarTitle!!.alpha)
        assertEquals(Color.TRANSPARENT, (page.toolbarContainer!!.background as ColorDrawable).color)

        // Scrolled up past the toolbar, with no colour given: dark icons on sushi red.
        page.toolbarAnchorView!!.top = -1000
        // The offsets are the same zeros as before. Only the anchor's top has changed, from 300 to
        // -1000, which is above 200.
        listener.onScrollChange(scroll, 0, 0, 0, 0)
        assertEquals(Color.BLACK, page.toolbarIconEnd!!.currentTextColor)
        assertEquals(1f, page.toolbarTitle!!.alpha)
        assertEquals(activity.getColor(R.color.sushi_color_red), (page.toolbarContainer!!.background as ColorDrawable).color)

        val map = CrystalMapView(activity)
        val touches = mutableListOf<Int>()
        map.setMapTouchListener(object : MapTouchWrapper.TouchListener {
            override fun onTouchEvent(ev: MotionEvent) {
                touches += ev.action
            }
        })
        // The event is dispatched to the wrapper, not the map, so it goes through the touch path.
        map.touchWrapper.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertEquals(View.VISIBLE, map.overlayView.visibility)
        assertEquals(listOf(MotionEvent.ACTION_DOWN), touches)
    }

    @Test
    fun aLoadedShowcaseImageIsShownOverTheGoldPageOnlyWhileItIsOpen() {
        val showcase = ShowcaseViewObject("New on gold", "Tap to see")
        val closed = GoldWebViewFragment()
        // This fragment was never added, so a bitmap load, even a null one, must open no dialog.
        H(0, closed, showcase).onBitmapLoaded(null)
        assertNull(ShadowDialog.getLatestDialog())

        val page = GoldWebViewFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // A 4 by 4 bitmap is enough for the dialog to get an image.
        H(0, page, showcase).onBitmapLoaded(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        val dialog = ShadowDialog.getLatestDialog() as Showcase
        assertTrue(dialog.isShowing)
        assertEquals("New on gold", dialog.titleView.text.toString())
        assertTrue(dialog.imageView.drawable != null)
    }
}
