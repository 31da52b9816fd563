/*
 * Robolectric tests of x runnables and a crystal sheet, checked through adapter notifications, a
 * TouchDelegate and a stored int. The payloadsOf helper registers an observer that records each
 * payload change as a position and payload pair. Tests run an action and then compare that list.
 * The HomeActivity is built once per test instance and hosts each fragment.
 */
package androidx.camera.camera2.internal.compat

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.gold.newgold.cart.views.GoldCartFragment
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.ordering.menucart.repo.CartRepoImpl
import com.zomato.crystal.view.CrystalBottomSheetFragmentV2
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class XTest {
    private val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /**
     * Attach this before the action so every later change notification with a payload is recorded,
     * in call order.
     */
    private fun payloadsOf(adapter: RecyclerView.Adapter<*>): MutableList<Pair<Int, Any?>> {
        val seen = mutableListOf<Pair<Int, Any?>>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Only the overload that carries a payload is overridden, so changes without one are
            // not recorded.
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                seen.add(positionStart to payload)
            }
        })
        return seen
    }

    @Test
    fun goldCartScrollsARowItemCutAtEitherEdgeIntoSight() {
        val cart = GoldCartFragment()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, cart).commitNow()
        val seen = payloadsOf(cart.getAdapter())
        val item = View(home)
        // Worked example: the item starts at -30, so 30 px are cut off on the left. The expected
        // payload is ScrollPayload(-30).
        item.layout(-30, 0, 70, 40)
        x(item, 2, cart, 3).run()
        val width = ViewUtils2.getScreenWidth(home)
        // Worked example: the item ends 20 px past the screen width, so the expected payload is 20
        // plus the page side spacing.
        item.layout(width - 80, 0, width + 20, 40)
        x(item, 5, cart, 3).run()
        val side = home.resources.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
        assertEquals(
            listOf(
                2 to HorizontalListVR.HorizontalVRPayload.ScrollPayload(-30),
                5 to HorizontalListVR.HorizontalVRPayload.ScrollPayload(20 + side)
            ),
            seen
        )
    }

    @Test
    fun touchAreaGrowsAndCartStepRunsWithTheValueStored() {
        val target = View(home).apply { isClickable = true; layout(10, 10, 50, 50) }
        val parent = View(home)
        // The target spans 10 to 50. Growing it by 10 gives 0 to 60, so a touch at (5, 5) is taken
        // and one at (80, 80) is not.
        x(target, 10, parent, 4).run()
        val now = SystemClock.uptimeMillis()
        assertTrue(parent.touchDelegate!!.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0)))
        assertFalse(parent.touchDelegate!!.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 80f, 80f, 0)))

        val index = Ref.IntRef()
        var ranWith = -1
        // The runnable stores 4 in the shared IntRef before running the cart step, which then
        // reads 4 from it.
        x(index, 4, CartRepoImpl.CartRunnable(index) { ranWith = it }, 5).run()
        assertEquals(4, ranWith)
    }

    @Test
    fun crystalSheetRedrawsAnItemOnlyWhileShown() {
        val sheet = CrystalBottomSheetFragmentV2()
        sheet.showNow(home.supportFragmentManager, "crystal_sheet")
        val seen = payloadsOf(sheet.adapter!!)
        sheet.updateItem(3, "eta")
        shadowOf(Looper.getMainLooper()).idle()
        // The shown sheet notifies position 3 with the payload "eta".
        assertEquals(listOf(3 to "eta"), seen)
        // A sheet never shown has nothing to redraw.
        x(CrystalBottomSheetFragmentV2(), 3, "eta", 9).run()
        // The list is still one entry long, so the unshown sheet sent nothing to this adapter.
        assertEquals(1, seen.size)
    }
}
