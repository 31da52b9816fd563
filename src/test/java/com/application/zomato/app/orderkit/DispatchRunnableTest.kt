/*
 * Runs DispatchRunnable against a saved-cart aerobar provider and against a push receiver, and
 * checks their side effects. It also checks that CallbackWrapper turns an answer for a cancelled
 * call into a failure. Finally, it checks that an address row pads its text field to make room for
 * the right button. The main looper is drained after every test so that posted work does not spill
 * into the next one.
 */
package com.application.zomato.app.orderkit

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.zomato.library.locations.address.v2.rv.AddressSelectionHolder
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.pushnotification.fcm.CTFirebaseMessagingReceiver
import com.library.zomato.ordering.common.PreferencesManager
import com.library.zomato.ordering.db.SavedCartEntity
import com.library.zomato.ordering.db.SavedCartIdentifier
import com.zomato.android.zcommons.aerobar.AeroBarManager
import com.zomato.commons.network.retrofit.CallbackWrapper
import okhttp3.Request
import okio.Timeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    @After
    fun idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun removingTheSavedCartBarClearsTheSavedCarts() {
        PreferencesManager.setSavedCarts(SavedCartIdentifier.O2_CART, listOf(SavedCartEntity(11, "2 items")))
        val provider = SavedCartAerobarProviderImpl()
        provider.refreshAeroBar()
        // refreshAeroBar builds one bar from the one saved cart; single() fails if there are none
        // or several.
        val bar = AeroBarManager.instance.aeroBars.value!!.single()

        // Dispatching for this bar removes both the stored saved carts and the bar itself.
        DispatchRunnable(provider, 0, bar, SavedCartIdentifier.O2_CART).run()
        assertTrue(PreferencesManager.getSavedCarts(SavedCartIdentifier.O2_CART).isEmpty())
        assertTrue(AeroBarManager.instance.aeroBars.value!!.isEmpty())
    }

    @Test
    fun pushFlushesItsAccountAndTheReceiverAlwaysHearsTheEnd() {
        val context = RuntimeEnvironment.getApplication()
        val receiver = CTFirebaseMessagingReceiver()
        DispatchRunnable(receiver, 1, context, Bundle()).run()
        // Even with an empty bundle, the receiver records its finish message.
        assertEquals("flush from receiver is done!", receiver.finishedWith)

        val receiver2 = CTFirebaseMessagingReceiver()
        DispatchRunnable(receiver2, 1, context, Bundle().apply { putString("wzrk_acct_id", "acct") }).run()
        // With wzrk_acct_id set, the instance returned for that account records one synchronous
        // flush requested by the receiver.
        assertEquals(listOf("CTRM#flushQueueSync"), CleverTapAPI.f(context, "acct")!!.flushes)
        assertEquals("flush from receiver is done!", receiver2.finishedWith)
    }

    /**
     * Minimal retrofit Call whose only varying behaviour is isCanceled. execute and enqueue throw
     * because the wrapper is fed responses directly.
     */
    private class FakeCall(private val cancelled: Boolean) : Call<Any?> {
        override fun clone(): Call<Any?> = this
        override fun execute(): Response<Any?> = throw UnsupportedOperationException()
        override fun enqueue(callback: Callback<Any?>) = throw UnsupportedOperationException()
        override fun isExecuted() = true
        override fun cancel() = Unit
        override fun isCanceled() = cancelled
        override fun request(): Request = Request.Builder().url("http://localhost/").build()
        override fun timeout(): Timeout = Timeout.NONE
    }

    @Test
    fun answerOfACancelledCallBecomesAFailure() {
        val results = mutableListOf<String>()
        val wrapper = CallbackWrapper(object : Callback<Any?> {
            override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                results.add("response " + response.body())
            }

            override fun onFailure(call: Call<Any?>, t: Throwable) {
                results.add("failure " + t.message)
            }
        })
        wrapper.onResponse(FakeCall(false), Response.success("ok"))
        // This response arrives for a cancelled call, so the wrapper reports onFailure with the
        // message Cancelled instead of the body.
        wrapper.onResponse(FakeCall(true), Response.success("late"))
        // Results are read only after the main looper has run whatever the wrapper posted.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("response ok", "failure Cancelled"), results)
    }

    @Test
    fun addressFieldLeavesRoomForItsRightButton() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val holder = AddressSelectionHolder(activity.layoutInflater.inflate(R.layout.item_address_selection, null))
        // The row is set as content so that the right button gets measured when the looper idles.
        activity.setContentView(holder.itemView)
        holder.bind("12 Park Street", false)
        shadowOf(Looper.getMainLooper()).idle()
        val field = holder.binding.editAddress
        val spacing = activity.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base) +
            activity.resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
        // End padding equals the button's measured width plus base and extra spacing. For example,
        // a 48 px button with 8 px and 4 px spacing needs 60 px.
        assertEquals(field.rightButton.measuredWidth + spacing, field.editText.paddingEnd)
    }
}
