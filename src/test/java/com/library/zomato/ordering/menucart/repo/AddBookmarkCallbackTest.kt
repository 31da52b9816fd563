/*
 * Runs MenuCartSharedModelImpl.addBookmark against a local BackendServer and checks the LiveData
 * it publishes. A success publishes a marked payload, the item's bookmark state pair and the
 * item's new bookmark id. A refusal publishes an unmarked payload and an error toast. The Retrofit
 * base URL property points at this test's server from Before until After clears it.
 */
package com.library.zomato.ordering.menucart.repo

import android.os.Looper
import backend.BackendServer
import com.application.zomato.R
import com.library.zomato.commonskit.RetrofitHelper
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.menucart.rv.data.MenuItemFavPayload
import com.library.zomato.ordering.menucart.rv.data.ToggleState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddBookmarkCallbackTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start()
        // The property is set after the server starts because only then is its url known;
        // RetrofitHelper reads the base URL from this property.
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
    }

    /**
     * Polls up to 250 times, 20 ms apart (about five seconds), idling the main looper each round
     * so posted LiveData values land. Returns null if no payload ever arrives.
     */
    private fun awaitPayload(model: MenuCartSharedModelImpl): MenuItemFavPayload? {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            model.favPayloadLiveData.value?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun addedBookmarkMarksTheItemAndARefusedOneUnmarksItWithAToast() {
        val model = MenuCartSharedModelImpl()
        // The item has to be in menuItemMap so the bookmark id from the response can be stored on
        // it.
        model.menuItemMap["71"] = ZMenuItem("71")
        model.addBookmark("71", null)
        assertEquals(MenuItemFavPayload(ToggleState.STATE_MARKED, "71", false), awaitPayload(model))
        assertEquals(Pair("71", true), model.itemBookmarkStateLiveData.value)
        // "bm-71" is the bookmark id the backend returns for item 71.
        assertEquals("bm-71", model.menuItemMap["71"]?.bookmarkId)
        assertNull(model.errorToastLiveData.value)

        // No item id: the backend refuses it, and the toggle is put back unmarked.
        val refused = MenuCartSharedModelImpl()
        refused.addBookmark("", true)
        assertEquals(MenuItemFavPayload(ToggleState.STATE_UNMARKED, "", true), awaitPayload(refused))
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_try_again), refused.errorToastLiveData.value)
        // The bookmark state pair is published only on success.
        assertNull(refused.itemBookmarkStateLiveData.value)
    }
}
