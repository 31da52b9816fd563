/*
 * Robolectric tests drive the location search stack against a local BackendServer: the repository
 * and view model fetches, Gson parsing of the top snippet, and the search screen opened from home
 * or used to add an address through the form. Before each test, setUp starts a fresh backend and
 * points RetrofitHelper at its URL through a system property. It also clears
 * LocationUtils.currentLocation and gives the shadow location manager a last known GPS fix, so
 * requests and location reads land on controlled data. The await helper sleeps and drains the main
 * looper until a condition holds. tearDown stops the server and removes the property after every
 * test.
 */
package com.zomato.library.locations.search

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.application.zomato.R
import com.application.zomato.tabbed.home.HomeActivity
import com.application.zomato.tabbed.home.HomeRepoProvider
import com.library.zomato.commonskit.CommonsKitInstance
import com.library.zomato.commonskit.RetrofitHelper
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationKitUtils
import com.zomato.android.locationkit.utils.LocationUtils
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.LoadState
import com.zomato.library.locations.address.activity.AddressFormActivity
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.search.api.TopSearchSnippetV2
import com.zomato.library.locations.search.model.SearchResult
import com.zomato.library.locations.search.model.SearchViewModel2
import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.library.locations.search.ui.LocationSearchFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LocationSearchTest {
    /**
     * Started anew for each test; tests add to its userAddresses and searchablePlaces lists before
     * the code under test asks for them.
     */
    private lateinit var backend: BackendServer
    /**
     * The Robolectric application, used as context for intents and as the owner of the shadowed
     * permission and location service.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend = BackendServer.start()
        // Set right after the server starts so requests made during the test go to this server's
        // URL.
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
        // Clearing the shared current location keeps a fix left by an earlier test from reaching
        // the nearby fetch, whose first call is expected to find no place.
        LocationUtils.currentLocation = null
        // Granting fine location lets the later fetchLocation call read the seeded fix without a
        // permission failure.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The fix 12.9716, 77.5946 is what the expected subtitle near 12.97_77.59 matches at two
        // decimals.
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 12.9716
            longitude = 77.5946
        }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
    }

    @After
    fun tearDown() {
        // Stopping the server and clearing the property undoes setUp, so the next test cannot send
        // requests to a closed server.
        backend.stop()
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
    }

    /**
     * Polls for up to ten seconds: each round sleeps 20 ms so background threads can progress,
     * then idles the main looper so posted LiveData updates and UI work run. The final assertTrue
     * checks the condition again, so a timeout fails the test instead of returning quietly.
     */
    private fun await(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        } while (!until() && System.currentTimeMillis() < deadline)
        assertTrue(until())
    }

    @Test
    fun nearbyLocationsAreThePoisOfTheFetchedPlaceAndNoneWithoutAPlace() {
        val repo = ConsumerLocationSearchRepo()
        repo.fetchNearbyLocations()
        // Any non-null value ends the wait; before a place is known the repo is expected to post
        // an empty list rather than leave the value null.
        await { repo.nearbyLocations.value != null }
        assertEquals(emptyList<Any>(), repo.nearbyLocations.value)

        // fetchLocation reads the seeded GPS fix; the test waits until it is stored in
        // LocationUtils.currentLocation before fetching nearby places again.
        LocationKitUtils.getInstance().fetchLocation(null, true)
        await { LocationUtils.currentLocation != null }
        repo.fetchNearbyLocations()
        await { repo.nearbyLocations.value!!.isNotEmpty() }
        val nearby = repo.nearbyLocations.value!!
        // The two points of interest are expected in backend order.
        assertEquals(listOf("North gate", "East gate"), nearby.map { it.displayTitle })
        assertEquals("near 12.97_77.59", nearby[0].displaySubtitle)
        // 12.9726 is 0.001 above the fix's latitude; the 1e-9 tolerance absorbs floating point
        // error.
        assertEquals(12.9726, nearby[0].entityLatitude!!, 1e-9)
        assertEquals("City 12", nearby[1].city?.name)
    }

    @Test
    fun userLocationsComeFromCacheThenBackendAndSavedOnesPageByPage() {
        // Three addresses seeded in this order; the first backend answer is expected to keep it.
        backend.userAddresses += listOf(Triple("Home", 12.98, 77.6), Triple("Work", 12.93, 77.62), Triple("Gym", 12.97, 77.59))
        val repo = ConsumerLocationSearchRepo()
        val answers = mutableListOf<List<String?>>()
        // observeForever needs no lifecycle owner, so every posted list is recorded; the size of
        // answers is how the test tells the cached emission from the backend one.
        repo.userLocations.observeForever { list -> answers += list.map { it.entityName } }
        repo.fetchUserLocations(true)
        await { answers.size == 1 }
        assertEquals(listOf("Home", "Work", "Gym"), answers[0])

        // The backend's answer is cached, so the next fetch answers from the cache first.
        BasePreferencesManager.putString("CACHED_USER_LOCATIONS", "[{\"entity_name\":\"B\",\"order_location\":2,\"distance_text\":\"1 km\"},{\"entity_name\":\"A\",\"order_location\":1}]")
        // With the cache holding B (order 2) and A (order 1), this fetch emits twice: first the
        // cached list ordered by order_location as A, B, then the backend list again, for three
        // answers in all.
        repo.fetchUserLocations(true)
        await { answers.size == 3 }
        assertEquals(listOf("A", "B"), answers[1])
        assertEquals(listOf("Home", "Work", "Gym"), answers[2])

        // Saved addresses come in pages: after the first page nextSavedPage is 2 with two items,
        // after the second it is 0 with all three loaded.
        repo.fetchNextSavedLocations()
        await { repo.nextSavedPage == 2 && repo.savedLocations.value?.size == 2 }
        repo.fetchNextSavedLocations()
        await { repo.nextSavedPage == 0 && repo.savedLocations.value?.size == 3 }
    }

    @Test
    fun userAddressesFillTheAddressRowsAndAUserWithoutAddressesKeepsTheCurrentOnes() {
        val viewModel = SearchViewModel2()
        val results = mutableListOf<SearchResult>()
        viewModel.searchResult.observeForever { results += it }
        // With no addresses seeded the view model still posts a result, with an empty address
        // list, and loadState pairs 1 with LOADED.
        viewModel.fetchUserAddresses()
        await { results.isNotEmpty() }
        assertEquals(1 to LoadState.LOADED, viewModel.loadState.value)
        assertEquals(emptyList<Any>(), results.last().addressItems)

        backend.userAddresses += listOf(Triple("Home", 12.98, 77.6), Triple("Work", 12.93, 77.62), Triple("Gym", 12.97, 77.59))
        viewModel.fetchUserAddresses()
        await { results.last().addressItems.size == 3 }
        // Each of the three rows is titled by its address name, in backend order.
        assertEquals(listOf("Home", "Work", "Gym"), results.last().addressItems.map { it.overrideSubtitle })
        assertEquals("1.1 km", results.last().addressItems[0].location.distanceText)
        // The test expects a default count of 2 and the first address pinned with id 1.
        assertEquals(2, results.last().defaultAddressCount)
        assertEquals(1, viewModel.pinnedAddressConfig.value?.addressId)
        // The cache write is awaited rather than asserted at once, since it may land after the
        // result is posted.
        await { BasePreferencesManager.getString("CACHED_USER_ADDRESSES", null)?.contains("Gym") == true }
    }

    @Test
    fun topSnippetReadsItsImageKeyAndCountsAnySentHeight() {
        // snippet_height is sent as 0; the test expects isEmptySnippet to be true for this snippet
        // yet false for one built with no fields. type 10 is not in the JSON, so it comes from the
        // class default.
        val json = "{\"image\":{\"url\":\"u\"},\"snippet_height\":0,\"top_radius\":4}"
        val snippet = CommonsKitInstance.getGson().fromJson(json, TopSearchSnippetV2::class.java)
        assertEquals(10, snippet.type)
        assertEquals(4f, snippet.topRadius)
        assertTrue(snippet.leftImage != null)
        assertTrue(snippet.isEmptySnippet())
        assertFalse(TopSearchSnippetV2().isEmptySnippet())
    }

    /**
     * Builds the search screen from the given intent and takes it through create, start, resume
     * and visible.
     */
    private fun search(intent: Intent) = Robolectric.buildActivity(LocationSearchActivity::class.java, intent).setup().get()

    /**
     * Titles of the adapter rows in adapter order; each item is cast to LocationItemData, so any
     * other item type in the list throws.
     */
    private fun rows(search: LocationSearchActivity) =
        (search.getFragmentByTag("LocationSearchFragment") as LocationSearchFragment).adapter!!.items.map { (it as LocationItemData).title }

    /**
     * Clicks the view holder at the title's adapter position; if that row is not laid out the
     * lookup returns null and the !! throws.
     */
    private fun tapRow(search: LocationSearchActivity, title: String) {
        val list = (search.getFragmentByTag("LocationSearchFragment") as LocationSearchFragment).binding!!.recyclerView
        list.findViewHolderForAdapterPosition(rows(search).indexOf(title))!!.itemView.performClick()
    }

    @Test
    fun aPlaceSearchedOrOfferedWithoutAQueryIsPickedAndNamedOnTheHome() {
        backend.userAddresses += Triple("Home", 12.98, 77.6)
        backend.searchablePlaces += listOf(Triple("MG Road", 12.975, 77.606), Triple("Church Street", 12.975, 77.605))
        val homeController = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // Home must have its repo answer and a known location before the tap, so the search opens
        // with data ready.
        await { HomeRepoProvider.getRepo().isResponsePending.value == false && LocationUtils.currentLocation != null }
        homeController.get().findViewById<TextView>(R.id.home_location).performClick()
        // Under Robolectric the tap only records the started intent; the search screen is built
        // from that intent here.
        val search = search(shadowOf(homeController.get()).nextStartedActivity)

        // Waiting for both North gate and Home ensures both the nearby and the saved address
        // fetches have arrived.
        await { "North gate" in rows(search) && "Home" in rows(search) }
        // Without a query the list shows the add row, the saved section with the one seeded Home,
        // then the nearby section.
        assertEquals(listOf("Add address", "Saved addresses", "Home", "Nearby places", "North gate", "East gate"), rows(search))
        (search.getFragmentByTag("LocationSearchFragment") as LocationSearchFragment).binding!!.searchBar.editText.setText("road")
        // Typing road leaves MG Road alone; Church Street does not match and the sections without
        // a query are gone.
        await { rows(search) == listOf("MG Road") }

        // Picking a result finishes the search screen.
        tapRow(search, "MG Road")
        assertTrue(search.isFinishing)
        // Pausing and resuming home makes it show the newly picked location's name.
        homeController.pause().resume()
        assertEquals("MG Road", homeController.get().findViewById<TextView>(R.id.home_location).text.toString())
    }

    @Test
    fun anAddressAddedThroughTheFormTellsOfAnEmptyFieldAndIsConfirmedAsItself() {
        // One address exists before the loop, so the final check shows the form appends Desk and
        // Gym after Office.
        backend.userAddresses += Triple("Office", 12.97, 77.59)
        // Saved at the older address's point, then at a new point: each shows and is handed back as itself.
        for ((name, latitude) in listOf("Desk" to 12.97, "Gym" to 12.99)) {
            // Set before the screen opens so the form starts at this point: 12.97 is Office's
            // latitude, 12.99 a new one.
            LocationUtils.currentLocation = ZomatoLocation("Area", "a", "3", latitude, 77.59)
            val search = search(Intent(app, LocationSearchActivity::class.java))
            await { "Add address" in rows(search) }
            tapRow(search, "Add address")
            // The add row starts the form for a result; its intent is used to build the form
            // activity directly.
            val opened = shadowOf(search).nextStartedActivityForResult
            val form = Robolectric.buildActivity(AddressFormActivity::class.java, opened.intent).setup().get()

            // Saving with only the house filled is expected to mark the name field as required and
            // leave house without an error.
            form.fieldInputs.getValue("house").text = "Flat 4"
            form.findViewById<View>(R.id.address_form_save).performClick()
            assertEquals("Save as is required", form.fieldInputs.getValue("name").error.toString())
            assertNull(form.fieldInputs.getValue("house").error)
            form.fieldInputs.getValue("name").text = name
            // Typing a name clears its error without another save.
            assertNull(form.fieldInputs.getValue("name").error)
            form.findViewById<View>(R.id.address_form_save).performClick()
            await { form.isFinishing }

            // The form's result is handed to the search screen by hand, since Robolectric does not
            // deliver it between these activities.
            shadowOf(search).receiveResult(opened.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
            await { search.findViewById<TextView>(R.id.confirm_location_title)?.text.toString() == name }
            // Advancing 1.5 seconds checks the confirm title still shows the new name after
            // delayed work runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
            assertEquals(name, search.findViewById<TextView>(R.id.confirm_location_title).text.toString())
            val confirm = search.findViewById<View>(R.id.confirm_location_button)
            assertTrue(confirm.isEnabled)
            confirm.performClick()
            assertTrue(search.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
            // The returned address carries its own name and latitude, even on the pass that shares
            // Office's point.
            val confirmed = shadowOf(search).resultIntent.getSerializableExtra("extra_user_address") as AddressResultModel
            assertEquals(name, confirmed.getUserAddress()?.displayTitle)
            assertEquals(latitude, confirmed.getZomatoLocation()?.latitude)
        }
        // Backend order shows each save appended the new address once.
        assertEquals(listOf("Office", "Desk", "Gym"), backend.userAddresses.map { it.first })
    }
}
