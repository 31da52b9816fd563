/*
 * Exercises ViewModelTaskHandler, whose constructor integer selects the conversion apply performs.
 * Inputs include LiveData maps of page data, resource and load states, a dialog message and a
 * transport-context database. The database is built in memory with just the two tables the query
 * reads. The last test covers then, which turns a failed Task into a FirebaseFirestoreException.
 */
package com.application.zomato.newRestaurant.viewmodel

import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.application.zomato.tabbed.data.SideBarData
import com.application.zomato.tabbed.data.SideBarIconData
import com.application.zomato.tabbed.data.SideBarItem
import com.application.zomato.tabbed.data.TabbedHeaderData
import com.application.zomato.tabbed.data.TabbedPageData
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.util.PriorityMapping
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.FirebaseFirestoreException
import com.library.zomato.ordering.menucart.rv.data.cart.CartDialogData
import com.zomato.commons.common.DialogDataResult
import com.zomato.commons.network.LoadState
import com.zomato.commons.network.Resource
import io.grpc.Status
import io.grpc.StatusException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payments.zomato.paymentkit.basePaymentHelper.NextActionType

@RunWith(RobolectricTestRunner::class)
class ViewModelTaskHandlerTest {
    @Test
    fun pageMapsGiveVisibilityAndTheSecondSideBarIcon() {
        val page = MutableLiveData<TabbedPageData>()
        // LiveData.map computes nothing until its result is observed, so both mapped values get
        // empty forever-observers before the source is set.
        val headerVisibility = page.map { ViewModelTaskHandler(4).apply(it) }
        val iconCode = page.map { ViewModelTaskHandler(8).apply(it) }
        headerVisibility.observeForever { }
        iconCode.observeForever { }

        page.value = TabbedPageData(TabbedHeaderData(), SideBarData(listOf(SideBarItem(SideBarIconData("first")), SideBarItem(SideBarIconData("second")))))
        // A page with a header gives View.VISIBLE (0), and with two side bar items the second
        // item's icon code is taken.
        assertEquals(0, headerVisibility.value)
        assertEquals("second", iconCode.value)

        // A page without header and with a single side bar row: header gone, no icon.
        page.value = TabbedPageData(null, SideBarData(listOf(SideBarItem(SideBarIconData("first")))))
        // 8 is View.GONE; the icon map reads the second side bar item, which a one-row side bar
        // lacks.
        assertEquals(8, headerVisibility.value)
        assertNull(iconCode.value)
    }

    @Test
    fun loadingAndFailureStates() {
        // Unlike the dispatcher's kind 1, kind 0 is true for a loading Resource even without data;
        // only a missing resource gives false.
        assertEquals(true, ViewModelTaskHandler(0).apply(Resource.loading(null)))
        assertEquals(false, ViewModelTaskHandler(0).apply(null))
        // Kind 30 is true for the NO_CONTENT state and false for LOADED.
        assertEquals(true, ViewModelTaskHandler(30).apply(LoadState.NO_CONTENT))
        assertEquals(false, ViewModelTaskHandler(30).apply(LoadState.LOADED))
    }

    @Test
    fun messageBecomesAClosingCartDialog() {
        // Kind 23 wraps the message into a new DialogDataResult holding a CartDialogData with an
        // "OK" button and the CLOSE_CART next action.
        val result = ViewModelTaskHandler(23).apply(DialogDataResult("Cart expired")) as DialogDataResult<*>
        val dialog = result.getContent() as CartDialogData
        assertEquals("Cart expired", dialog.message)
        assertEquals("OK", dialog.positiveButtonText)
        assertEquals(NextActionType.CLOSE_CART, dialog.nextActionType)
    }

    @Test
    fun storedContextsAreReadBackOncePerContext() {
        // SQLiteDatabase.create(null) opens an in-memory database, so nothing reaches disk; it is
        // closed at the end.
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)")
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER)")
        // The extras column holds Base64 text (flag 0 is Base64.DEFAULT) that the handler must
        // decode back to bytes.
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 2, ?)", arrayOf(Base64.encodeToString(byteArrayOf(7), 0)))
        db.execSQL("INSERT INTO transport_contexts VALUES (2, 'idle', 0, NULL)")
        // Context 1 gets two events and context 2 none, so the result must list context 1 once and
        // leave out context 2.
        db.execSQL("INSERT INTO events (context_id) VALUES (1)")
        db.execSQL("INSERT INTO events (context_id) VALUES (1)")

        @Suppress("UNCHECKED_CAST")
        val contexts = ViewModelTaskHandler(13).apply(db) as List<TransportContext>
        assertEquals(1, contexts.size)
        assertEquals("cct", contexts[0].backendName)
        // The stored priority integer 2 maps through PriorityMapping to HIGHEST.
        assertEquals(PriorityMapping.Priority.HIGHEST, contexts[0].priority)
        assertEquals(7.toByte(), contexts[0].extras!![0])
        db.close()
    }

    @Test
    fun failedTaskRethrowsAsFirestoreException() {
        val denied = StatusException(Status(Status.Code.PERMISSION_DENIED, "no access"))
        try {
            // A gRPC StatusException keeps its status code as the Firestore code; any other
            // failure becomes UNKNOWN with the original exception kept as the cause.
            ViewModelTaskHandler(0).then(Tasks.forException<Void?>(denied))
            fail()
        } catch (e: FirebaseFirestoreException) {
            assertEquals(FirebaseFirestoreException.Code.PERMISSION_DENIED, e.code)
        }
        val other = IllegalStateException("boom")
        try {
            ViewModelTaskHandler(0).then(Tasks.forException<Void?>(other))
            fail()
        } catch (e: FirebaseFirestoreException) {
            assertEquals(FirebaseFirestoreException.Code.UNKNOWN, e.code)
            assertSame(other, e.cause)
        }
    }
}
