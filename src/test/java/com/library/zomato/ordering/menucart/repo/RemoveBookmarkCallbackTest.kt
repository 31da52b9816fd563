/*
 * Runs MenuCartSharedModelImpl.removeBookmark against a local BackendServer. A removal of an
 * existing bookmark clears the item's bookmark id and publishes an unmarked payload. A removal the
 * backend refuses republishes a marked payload and shows an error toast. The base URL property is
 * set in Before and cleared in After.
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
class RemoveBookmarkCallbackTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start()
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
    }

    /**
     * Filters by state because add and remove publish to the same LiveData. The marked payload
     * from the earlier add stays there until the removal replaces it, so waiting for any value
     * would return the stale one. Polls up to 250 times, 20 ms apart.
     */
    private fun awaitPayload(model: MenuCartSharedModelImpl, state: ToggleState): MenuItemFavPayload? {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            model.favPayloadLiveData.value?.takeIf { it.state == state }?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun removedBookmarkClearsTheItemsIdAndAnUnknownOneIsPutBackMarked() {
        val model = MenuCartSharedModelImpl()
        model.menuItemMap["12"] = ZMenuItem("12")
        model.addBookmark("12", true)
        // Waits for the add to finish so the bookmark exists on the backend before it is removed.
        awaitPayload(model, ToggleState.STATE_MARKED)
        model.removeBookmark("12", true)
        assertEquals(MenuItemFavPayload(ToggleState.STATE_UNMARKED, "12", false), awaitPayload(model, ToggleState.STATE_UNMARKED))
        // A successful removal clears the bookmark id stored on the item.
        assertNull(model.menuItemMap["12"]?.bookmarkId)
        // The view already showed both changes, so no state was published.
        assertNull(model.itemBookmarkStateLiveData.value)

        // Never bookmarked: the backend refuses, and the toggle is put back marked with a toast.
        val unknown = MenuCartSharedModelImpl()
        unknown.removeBookmark("13", false)
        assertEquals(MenuItemFavPayload(ToggleState.STATE_MARKED, "13", true), awaitPayload(unknown, ToggleState.STATE_MARKED))
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_try_again), unknown.errorToastLiveData.value)
    }
}
