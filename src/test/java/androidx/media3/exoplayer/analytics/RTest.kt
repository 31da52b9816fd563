/*
 * Robolectric tests for a confirm-location screen's retry button, the cart's dialog for
 * unavailable items, and how the restaurant menu view model treats fetched menus. Each test sets
 * LiveData values or clicks a view, then checks the state, dialog or list that follows. In the
 * retry test the same button either recovers or closes the screen, depending on the load state
 * when it is clicked.
 */
package androidx.media3.exoplayer.analytics

import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.application.zomato.newRestaurant.viewmodel.ResMenuViewModelImpl
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.db.SavedCartIdentifier
import com.library.zomato.ordering.menucart.repo.CartRepository
import com.library.zomato.ordering.menucart.rv.data.cart.CartNonAvailableDialogData
import com.library.zomato.ordering.menucart.viewmodels.CartFragmentViewModel
import com.zomato.commons.common.DialogDataResult
import com.zomato.commons.network.LoadState
import com.zomato.commons.network.Resource
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RTest {
    @Test
    fun confirmLocationRetryClosesAnEmptyScreenElseReadiesTheMap() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val screen = ConfirmLocationFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val retry = screen.requireView().findViewById<View>(R.id.confirm_location_retry)
        // Clicking in the starting state moves the screen to LOADED and leaves the activity open.
        retry.performClick()
        assertEquals(LoadState.LOADED, screen.viewmodel.loadState.value)
        assertFalse(activity.isFinishing)

        // Once the state is NO_CONTENT, the same click finishes the host activity.
        screen.viewmodel.loadState.value = LoadState.NO_CONTENT
        retry.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun unavailableInstantCartItemsGetADialogButAnUnknownReasonNone() {
        val viewModel = CartFragmentViewModel()
        // The cart's init model uses 12 and the INSTANT_CART identifier.
        viewModel.cartRepo.initModel = CartRepository.InitModel(12, SavedCartIdentifier.INSTANT_CART)
        var shown: DialogDataResult<CartNonAvailableDialogData>? = null
        viewModel.nonAvailableDialogLiveData.observeForever { shown = it }

        // With 12 a dialog is built, with the given reason as its title and the app's OK string on
        // the button.
        viewModel.nonAvailableItemsLiveData.value = Triple(listOf("dal"), 12, "Sold out")
        val dialog = shown!!.getContent()!!
        assertEquals(12, dialog.resId)
        assertEquals("Sold out", dialog.title)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ok), dialog.positiveButtonText)

        // Changing only the number from 12 to 5 gives an event whose content is null.
        viewModel.nonAvailableItemsLiveData.value = Triple(listOf("dal"), 5, "Sold out")
        assertNull(shown!!.getContent())
    }

    @Test
    fun fetchedMenuIsKeptAndAnEmptyOneHasNoContent() {
        val viewModel = ResMenuViewModelImpl()
        val states = mutableListOf<LoadState>()
        viewModel.loadState.observeForever { states.add(it) }
        // An empty successful menu gives NO_CONTENT.
        viewModel.menuResource.value = Resource(Resource.Status.SUCCESS, emptyList(), null)
        val dish = ZMenuItem("1", "Lunch", "10")
        // A non-empty menu gives LOADED, and its items are kept in menuItems.
        viewModel.menuResource.value = Resource(Resource.Status.SUCCESS, listOf(dish), null)
        assertEquals(listOf(LoadState.NO_CONTENT, LoadState.LOADED), states)
        assertEquals(listOf(dish), viewModel.menuItems)
    }
}
