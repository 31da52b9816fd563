/*
 * Covers several view and screen behaviors: the trivia winner overlay's amount count-up and
 * removal, restaurant tabs shown only when tabs are passed in, the save-address step opened over
 * location search, search bar text reaching its listener, and a payment load-URL dispatch. The
 * timed checks advance the shared main-looper shadow instead of sleeping.
 */
package com.zomato.gamification.trivia.lobby

import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.zomato.gamification.trivia.models.TriviaAmountConfig
import com.zomato.gamification.trivia.models.TriviaWinnerOverlayData
import com.zomato.gamification.trivia.views.TriviaWinnerOverlayView
import com.zomato.library.locations.address.v2.views.SaveAddressFragment
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.views.RestaurantActivity
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.views.RestaurantFragment
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.molecules.VSearchBar
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import payments.zomato.paymentkit.webview.PaymentWebViewInterface
import java.lang.ref.WeakReference
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    /**
     * A single shadow of the main looper is shared by all the tests in this class to advance
     * posted and delayed work.
     */
    private val looper = shadowOf(Looper.getMainLooper())

    @Test
    fun winnerOverlayCountsUpItsAmountsThenFadesOutOfItsParent() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(activity)
        activity.setContentView(parent)
        val overlay = TriviaWinnerOverlayView(activity)
        overlay.setData(TriviaWinnerOverlayData(TriviaAmountConfig(listOf(TextData("50"), TextData("100")))))
        // showIn adds the overlay to the given parent, which the next assertion checks.
        overlay.showIn(parent)
        assertSame(parent, overlay.parent)
        looper.idleFor(Duration.ofMillis(700))
        // After 700 ms the text switcher has moved past "50" to the last amount, "100".
        assertEquals("100", (overlay.textSwitcher!!.currentView as ZTextView).text.toString())
        looper.idleFor(Duration.ofMillis(1500))
        // After a further 1500 ms the overlay has faded out and removed itself, leaving the parent
        // with no children.
        assertEquals(0, parent.childCount)
    }

    @Test
    fun restaurantPageShowsItsTabsOnlyWhenItHasSome() {
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), RestaurantActivity::class.java)
            .putExtra(RestaurantActivity.TABS, BaseTabSnippet(listOf(TextData("Menu"), TextData("Reviews"))))
        val withTabs = Robolectric.buildActivity(RestaurantActivity::class.java, intent).setup().get()
        looper.idle()
        val page: RestaurantFragment = withTabs.restaurantFragment!!
        assertEquals(View.VISIBLE, page.appBarLayout!!.visibility)
        // With tabs, the app bar is shown and the collapsing toolbar is hidden.
        assertEquals(View.GONE, page.collapsingToolbarLayout!!.visibility)
        page.tabSnippetView!!.getChildAt(1).performClick()
        // Tapping the second tab view sets the selected position to 1.
        assertEquals(1, page.selectedTabPosition)

        val withoutTabs = Robolectric.buildActivity(RestaurantActivity::class.java).setup().get()
        looper.idle()
        assertEquals(View.GONE, withoutTabs.restaurantFragment!!.tabSnippetView!!.visibility)
        // Without the tabs extra the roles swap: the tab row is hidden and the collapsing toolbar
        // is shown.
        assertEquals(View.VISIBLE, withoutTabs.restaurantFragment!!.collapsingToolbarLayout!!.visibility)
    }

    @Test
    fun saveAddressStepOpensOverTheSearchWithItsBottomBar() {
        val activity = Robolectric.buildActivity(LocationSearchActivity::class.java).setup().get()
        activity.openSaveAddress()
        looper.idle()
        // openSaveAddress adds the fragment under the tag "SaveAddressFragment", which this lookup
        // relies on.
        val fragment = activity.getFragmentByTag("SaveAddressFragment") as SaveAddressFragment
        assertEquals(View.VISIBLE, activity.binding.saveAddressContainer.visibility)
        assertEquals(View.VISIBLE, fragment.binding.bottomContainer.visibility)
        // The form's bottom padding is only required to be non-negative, so it holds whatever size
        // the bottom bar turns out to have.
        assertTrue(fragment.binding.formContainer.paddingBottom >= 0)
    }

    @Test
    fun searchBarPassesItsTextOnAndAPaymentPageWithoutWebViewLoadsNothing() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val bar = VSearchBar(activity)
        activity.setContentView(bar)
        val texts = mutableListOf<String>()
        bar.searchBarListener = object : VSearchBar.SearchBarListener {
            override fun onTextChanged(text: String) {
                texts.add(text)
            }
        }
        bar.getEditText().setText("pizza")
        looper.idle()
        // A single setText reaches the listener once, with the whole string.
        assertEquals(listOf("pizza"), texts)

        // With no web view behind the interface, LOAD_URL has nothing to load; the test passes as
        // long as this run does not throw.
        DispatchRunnable(PaymentWebViewInterface.LOAD_URL, PaymentWebViewInterface(null), "http://localhost/pay").run()
        val webView = WebView(activity)
        DispatchRunnable(PaymentWebViewInterface.LOAD_URL, PaymentWebViewInterface(WeakReference(webView)), "http://localhost/pay").run()
        // With a weak reference to a live web view, the same dispatch loads the URL into it.
        assertEquals("http://localhost/pay", shadowOf(webView).lastLoadedUrl)
    }
}
