/*
 * Checks three LiveData-driven callbacks. A value on DrawerFragment's drawerActionLiveData closes
 * HomeActivity's drawer. A stop LiveData ends CarouselAutoScrollViewHolder's auto-scroll. A picked
 * ZMenuItem becomes the parent's selection only when it matches an item in the list.
 */
package com.application.zomato.user.drawer

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.menucart.rv.viewholders.CarouselAutoScrollViewHolder
import com.library.zomato.ordering.menucart.viewmodels.MenuTabFragmentViewModelImpl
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
class DrawerCallbackTest {
    @Test
    fun aDoneDrawerActionClosesTheHomeDrawer() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        val drawerLayout = home.findViewById<DrawerLayout>(R.id.home_drawer_layout)
        // Opened without animation, so it counts as open at once.
        drawerLayout.openDrawer(GravityCompat.START, false)
        assertTrue(drawerLayout.isDrawerOpen(GravityCompat.START))

        val drawer = home.supportFragmentManager.findFragmentById(R.id.home_drawer_container) as DrawerFragment
        // Any value triggers the close; Unit carries no data.
        drawer.drawerActionLiveData.value = Unit
        // The slide runs frame by frame as the drawer computes its scroll on each draw.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            drawerLayout.computeScroll()
        }
        assertFalse(drawerLayout.isDrawerOpen(GravityCompat.START))
        controller.destroy()
    }

    @Test
    fun stopEventTurnsTheCarouselsAutoScrollOff() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val holder = CarouselAutoScrollViewHolder(RecyclerView(activity))
        val stop = MutableLiveData<Any?>()
        // Bound with auto-scroll on, the activity as lifecycle owner and the stop LiveData.
        holder.bind(CarouselAutoScrollViewHolder.CarouselData(true), activity, stop)
        assertTrue(holder.isAutoScrolling)
        // Setting any value stops scrolling and also turns the flag off in the bound data.
        stop.value = Unit
        assertFalse(holder.isAutoScrolling)
        assertFalse(holder.carouselData!!.isAutoScrollEnabled())
    }

    @Test
    fun aPickedDishOfTheListBecomesTheMenusSelection() {
        val viewModel = MenuTabFragmentViewModelImpl()
        viewModel.rvItems.value = mutableListOf(ZMenuItem("1", "Lunch", "c1"))
        // A blank third argument, or a different id "2", leaves the selection null; only id "1"
        // with "c1" matches the list item and yields the pair ("1", "c1").
        viewModel.menuItemLiveData.value = ZMenuItem("1", "Lunch", " ")
        assertNull(viewModel.parent.getSelectedItemLiveData().value)
        viewModel.menuItemLiveData.value = ZMenuItem("2", "Lunch", "c1")
        assertNull(viewModel.parent.getSelectedItemLiveData().value)
        viewModel.menuItemLiveData.value = ZMenuItem("1", "Lunch", "c1")
        assertEquals("1" to "c1", viewModel.parent.getSelectedItemLiveData().value)
    }
}
