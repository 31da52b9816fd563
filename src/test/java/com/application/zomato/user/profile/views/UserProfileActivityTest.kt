/*
 * Drives UserProfileActivity and Profile2FAActivity end to end against a local BackendServer.
 * Tests sign in through the OTP endpoints, open profiles from deep links, and poll with await,
 * which drains the main looper between short sleeps and fails after 10 seconds. The number-change
 * test moves between activities by hand: it takes the intent the profile started for a result,
 * builds the change activity from it, and feeds the result back with receiveResult. Backend maps
 * such as issuedTokens, changedPhones and sentOtps are both seeded to set up cases and read to
 * check what the server stored.
 */
package com.application.zomato.user.profile.views

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.BackendServer
import com.application.zomato.R
import com.application.zomato.app.CommonLib
import com.application.zomato.login.ApiService
import com.application.zomato.routers.followLink
import com.application.zomato.tabbed.home.HomeActivity
import com.application.zomato.user.profile.views.profile2fa.view.Profile2FAActivity
import com.library.zomato.commonskit.CommonsKitInstance
import com.library.zomato.commonskit.RetrofitHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UserProfileActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start()
        // Set before any activity or service is built in the test.
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
    }

    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // This final check makes a timeout fail the test.
        assertTrue(done())
    }

    /** Signs [phone] in at the backend by the OTP it sends, and keeps the session as the sign-in page does. */
    private fun signInByOtp(phone: String) {
        val service = CommonsKitInstance.getService(ApiService::class.java)
        service.sendOtp(phone, "+91").execute()
        // The code comes from the backend's sentOtps, so verify uses the exact OTP the server
        // issued for this phone.
        CommonLib.onUserLoggedIn(service.verifyOtp(phone, backend.sentOtps[phone]!!).execute().body()!!.accessToken)
    }

    private fun open(link: String): Activity =
        Robolectric.buildActivity(UserProfileActivity::class.java, followLink(Uri.parse(link))).setup().get()

    private fun Activity.shows(name: String, phone: String) = findViewById<TextView>(R.id.profile_name).text.toString() == name &&
        findViewById<TextView>(R.id.profile_phone).text.toString() == phone

    /** Pulls the page: the swipe layout calls its refresh listener once the spinner settles. */
    private fun Activity.pull() = (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        .get(findViewById(R.id.profile_refresh)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    @Test
    fun userLinksShowEachUsersNameAndPhoneAPullReloadsAndAnUnknownIdShowsTheError() {
        // Seeds a named user under token "t" with no sign-in; the ids opened below are the last
        // six digits of each phone.
        backend.issuedTokens["t"] = "9876543210" to "Asha"
        signInByOtp("9123456780")
        val asha = open("exampleapp://u/543210")
        val otp = open("exampleapp://u/456780")
        // The signed-in user's profile is expected to show the phone in both the name and the
        // phone field.
        await { asha.shows("Asha", "9876543210") && otp.shows("9123456780", "9123456780") }
        // Edit shows only on the signed-in user's own profile.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(asha, otp).map { it.findViewById<View>(R.id.profile_edit).visibility })

        // The server-side change alone is not shown until the pull reloads the page.
        backend.changedPhones[543210] = "9000000001"
        asha.pull()
        await { asha.shows("Asha", "9000000001") }

        val unknown = open("exampleapp://u/999")
        // An unknown id puts the error text in the name field and leaves the phone empty.
        await { unknown.shows("No user has id 999", "") }
    }

    @Test
    fun aNewNumberIsSentACodeAndAfterAWrongCodeTheRightOneLeavesItOnTheProfile() {
        signInByOtp("9123456780")
        val profile = open("exampleapp://u/456780")
        await { profile.shows("9123456780", "9123456780") }
        profile.findViewById<Button>(R.id.profile_edit).performClick()
        // The button starts Profile2FAActivity for a result; Robolectric records the intent
        // without launching it, so the test builds the activity from that intent.
        val request = shadowOf(profile).nextStartedActivityForResult.intent
        val change = Robolectric.buildActivity(Profile2FAActivity::class.java, request).setup().get()
        val submit = change.findViewById<Button>(R.id.submitButton)
        change.findViewById<EditText>(R.id.phoneEditText).setText("9123456780")
        // Entering the current number keeps submit disabled.
        assertFalse(submit.isEnabled)
        change.findViewById<EditText>(R.id.phoneEditText).setText("9000000002")
        submit.performClick()
        // The nullable lookup covers a message view that does not exist yet; a missing view yields
        // the text "null", so polling continues.
        await { change.findViewById<TextView?>(R.id.otp_2fa_message)?.text.toString() == "Code sent to 9000000002" }

        val code = change.findViewById<EditText>(R.id.otp_2fa_code)
        code.setText("wrong")
        change.findViewById<Button>(R.id.otp_2fa_verify).performClick()
        await { change.findViewById<TextView>(R.id.otp_2fa_message).text.toString() == "Incorrect code" }
        // The right code is the one the backend recorded for the new number.
        code.setText(backend.sentOtps["9000000002"])
        change.findViewById<Button>(R.id.otp_2fa_verify).performClick()
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        await { change.isFinishing }

        // The two activities were built separately, so the result is handed back by hand, which
        // runs the profile's result handling.
        shadowOf(profile).receiveResult(request, shadowOf(change).resultCode, shadowOf(change).resultIntent)
        assertTrue(profile.shows("9123456780", "9000000002"))
        // The server stored the new number under id 456780.
        assertEquals("9000000002", backend.changedPhones[456780])
        val reopened = open("exampleapp://u/456780")
        // A newly built HomeActivity's drawer header is expected to show the new number as well.
        val drawerTitle = Robolectric.buildActivity(HomeActivity::class.java).setup().get().findViewById<TextView>(R.id.drawer_header_title)
        await { reopened.shows("9000000002", "9000000002") && drawerTitle.text.toString() == "9000000002" }
    }

    @Test
    fun withTheBackendStoppedUpdateNumberShowsTryAgainAndTheChangeStaysOpen() {
        signInByOtp("9123456780")
        val profile = open("exampleapp://u/456780")
        await { profile.findViewById<View>(R.id.profile_edit).visibility == View.VISIBLE }
        profile.findViewById<Button>(R.id.profile_edit).performClick()
        val change = Robolectric.buildActivity(Profile2FAActivity::class.java, shadowOf(profile).nextStartedActivityForResult.intent).setup().get()
        // Stopped after the change activity is open but before submit, so only the update request
        // fails.
        backend.stop()
        change.findViewById<EditText>(R.id.phoneEditText).setText("9000000002")
        change.findViewById<Button>(R.id.submitButton).performClick()
        await { ShadowToast.getTextOfLatestToast() == change.getString(R.string.error_try_again) }
        assertFalse(change.isFinishing)
        // The failure leaves the session logged in.
        assertTrue(CommonLib.isUserLoggedIn())
    }
}
