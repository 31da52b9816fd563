/*
 * End-to-end Robolectric tests of sign-in against a local BackendServer, whose address reaches the
 * network layer through a system property set once for the class. Taps and LoginHelper calls send
 * real requests, and their answers come back on other threads and are posted to the main looper.
 * For that reason each check waits with await, which keeps draining the main looper until a
 * condition holds or ten seconds pass. Backend state such as sent OTPs and issued tokens is read
 * directly to drive the flows: OTP sign-in with a deeplink, guest skip, login-detail callbacks,
 * linking an existing account, focus-driven padding animation, and error-message fallbacks.
 */
package com.application.zomato.login

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.application.zomato.R
import com.application.zomato.app.CommonLib
import com.application.zomato.gallery.ZGallery
import com.application.zomato.routers.followLink
import com.application.zomato.tabbed.home.HomeActivity
import com.application.zomato.user.profile.views.UserProfileActivity
import com.library.zomato.commonskit.RetrofitHelper
import com.zomato.android.zcommons.legacyViews.indicator.CircularFlowIndicator
import com.zomato.loginkit.helpers.LoginCredentials
import com.zomato.loginkit.helpers.LoginUserInfo
import com.zomato.loginkit.model.LoginDetails
import org.junit.AfterClass
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * One backend for the whole class: [LoginHelper] builds its service once, against the address
 * set when it is first used.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    companion object {
        private lateinit var backend: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendServer.start()
            // Must run before any test triggers LoginHelper.
            System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
            // System properties are shared by the whole JVM, so the address of the stopped server
            // is removed for any class run later.
            System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
        }
    }

    /**
     * Each round drains the main looper, so posted network callbacks run, then sleeps 20 ms; that
     * gives roughly 500 rounds before the 10,000 ms deadline. A final drain is followed by an
     * assertion, so a condition that never became true fails the test.
     */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(done())
    }

    @Test
    fun aLikeOpensSignInWhosePhoneAndOtpSignTheUserInAtTheLinkAskedForAndAGuestGoesHome() {
        val gallery = Robolectric.buildActivity(ZGallery::class.java, Intent().putExtra("photo_id", "7-1")).setup().get()
        gallery.findViewById<View>(R.id.gallery_like).performClick()
        // The sign-in screen is started from the application context, so its intent is read from
        // the application's shadow and not the gallery's.
        val signIn = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ZomatoActivity::class.java.name, signIn.component?.className)
        // The same intent is reused with a deeplink extra added, and the sign-in screen is built
        // from it.
        signIn.putExtra(LoginSuccessHandler.EXTRA_DEEPLINK, "exampleapp://u/543210")
        val activity = Robolectric.buildActivity(ZomatoActivity::class.java, signIn).setup().get()
        val message = activity.findViewById<TextView>(R.id.login_message)
        val phone = activity.findViewById<EditText>(R.id.phone_input)

        // A five-digit number gets the validation message; the ten-digit one below gets an OTP.
        phone.setText("12345")
        activity.findViewById<Button>(R.id.phone_continue).performClick()
        await { message.text.toString() == "Enter a valid phone number" }

        phone.setText("9876543210")
        activity.findViewById<Button>(R.id.phone_continue).performClick()
        await { message.text.toString() == "OTP sent to 9876543210" }

        activity.findViewById<EditText>(R.id.otp_input).setText("wrong")
        activity.findViewById<Button>(R.id.otp_verify).performClick()
        await { message.text.toString() == "Incorrect OTP" }
        assertFalse(CommonLib.isUserLoggedIn())

        // The correct code is read from what the backend recorded as sent to that number.
        activity.findViewById<EditText>(R.id.otp_input).setText(backend.sentOtps["9876543210"])
        activity.findViewById<Button>(R.id.otp_verify).performClick()
        await { activity.isFinishing }
        // Success is visible both globally and in the gallery that asked for the sign-in.
        assertTrue(CommonLib.isUserLoggedIn() && gallery.userLoggedIn)
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Home starts the requested deeplink, and followLink maps it to the profile screen, with
        // the link's trailing number passed as the integer USERID extra.
        val profile = followLink(shadowOf(home).nextStartedActivity.data!!)
        assertEquals(UserProfileActivity::class.java.name, profile.component?.className)
        assertEquals(543210, profile.getIntExtra("USERID", 0))

        val guest = Robolectric.buildActivity(ZomatoActivity::class.java).setup().get()
        guest.findViewById<Button>(R.id.skip_login).performClick()
        await { guest.isFinishing }
        // The guest path finishes the screen and starts an intent whose data includes the guest
        // and app version query parameters.
        assertTrue(shadowOf(guest).nextStartedActivity.data.toString().contains("guest=true&app_version=1.0"))
    }

    @Test
    fun loginTurnsTheVerifiedUserIntoLoginDetails() {
        val signedIn = LoginDetailsCallbackImpl()
        // A hash and credentials are accepted, and the details carry the name passed in
        // LoginUserInfo and the id from the backend.
        LoginHelper.login("hash", LoginCredentials("9876543210", "91"), LoginUserInfo("Asha", null, true), signedIn)
        await { signedIn.loginDetails != null }
        assertEquals("Asha", signedIn.loginDetails!!.name)
        assertEquals(543210, signedIn.loginDetails!!.id)

        val refused = LoginDetailsCallbackImpl()
        // An empty hash with no credentials is refused, and the error text reaches the callback.
        LoginHelper.login("", null, null, refused)
        await { refused.errorMessage != null }
        assertEquals("hash and phone are required", refused.errorMessage)
    }

    @Test
    fun loginDetailsCallbacksSplitValidAndExpiredTokens() {
        // Test order is not fixed, so a token issued by an earlier test is reused if there is one;
        // otherwise a login is made to get one.
        val token = backend.issuedTokens.keys.firstOrNull() ?: run {
            LoginHelper.login("hash", LoginCredentials("9876543210", "91"), null, LoginDetailsCallbackImpl())
            await { backend.issuedTokens.isNotEmpty() }
            backend.issuedTokens.keys.first()
        }
        val withEmail = LoginDetailsCallbackImpl()
        LoginHelper.apiService.loginDetails(token)
            .enqueue(LoginDetailsCallback(withEmail, LoginUserInfo("Asha", "asha@example.com", false)))
        await { withEmail.loginDetails != null }
        // The email given in LoginUserInfo is expected on the resulting details.
        assertEquals("asha@example.com", withEmail.loginDetails!!.email)

        val expired = LoginDetailsCallbackImpl()
        // A token the backend never issued ends in the "Session expired" error through
        // LoginDetailsResponseHandler.
        LoginHelper.apiService.loginDetails("no-such-token").enqueue(LoginDetailsResponseHandler(expired))
        await { expired.errorMessage != null }
        assertEquals("Session expired", expired.errorMessage)
    }

    @Test
    fun paddingAndIndicatorFollowTheirAnimations() {
        val activity = Robolectric.buildActivity(ZomatoActivity::class.java).setup().get()
        val content = activity.binding.contentContainer
        val otp = activity.findViewById<EditText>(R.id.otp_input)
        otp.requestFocus()
        activity.phoneInput.requestFocus()
        // idleFor moves the looper clock on by a second, so the padding animation that follows the
        // focus change can finish; with the phone field focused the padding is 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0, content.paddingTop)
        otp.requestFocus()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Focusing the OTP field animates the top padding to the login_content_top_padding
        // dimension.
        assertEquals(activity.resources.getDimensionPixelSize(R.dimen.login_content_top_padding), content.paddingTop)

        val indicator = CircularFlowIndicator(activity)
        // Animating progress toward 75 with 100 as the second argument ends with animationProgress
        // at 75 once a second has passed.
        indicator.animateProgress(75, 100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(75, indicator.animationProgress)
    }

    @Test
    fun touchesOnADisabledOptionWarnAndVideoTapsToggleControls() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ZomatoActivity::class.java)
            .putExtra(ZomatoActivity.EXTRA_LOGIN_OPTION_DISABLED, true)
        val activity = Robolectric.buildActivity(ZomatoActivity::class.java, intent).setup().get()
        val skip = activity.findViewById<Button>(R.id.skip_login)
        // A move event alone writes no warning; only the later ACTION_DOWN on the disabled screen
        // shows the temporarily-disabled text.
        skip.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0f, 0f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", activity.messageView.text.toString())
        skip.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.the_login_option_you_selected_is_temp_disabled), activity.messageView.text.toString())

        val video = View(activity)
        val vm = VideoAllControlsType1VM().apply { attachTo(video) }
        vm.touchDisabled = true
        // While touchDisabled is true, the view does not consume the down event, so
        // dispatchTouchEvent returns false.
        assertFalse(video.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0)))
        vm.touchDisabled = false
        video.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // The up event 10 ms after the down event completes a tap, and afterwards the controls are
        // expected to be hidden.
        video.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertFalse(vm.controlsShown)
    }

    @Test
    fun dietChoiceIsSavedShownAndTheBoxFreedAgain() {
        val activity = Robolectric.buildActivity(ZomatoActivity::class.java).setup().get()
        val vegOnly = activity.findViewById<CheckBox>(R.id.diet_veg_only)
        vegOnly.isChecked = true
        // The box is disabled as soon as it is checked and enabled again only when the save answer
        // arrives.
        assertFalse(vegOnly.isEnabled)
        await { vegOnly.isEnabled }
        // The saved preferences map the diet key to "veg", and the toast shows the saving text.
        assertEquals("veg", activity.savePreferencesResponseData!!.preferences!![ZomatoActivity.DIET_KEY])
        assertEquals(activity.getString(R.string.diet_saving), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aKnownNumberOffersFacebookLinkingWhichFailsHere() {
        val signedIn = LoginDetailsCallbackImpl()
        // Logging in with this number first means the backend knows an account for it.
        LoginHelper.login("hash", LoginCredentials("9123456780", "91"), null, signedIn)
        await { signedIn.loginDetails != null }

        val activity = Robolectric.buildActivity(ZomatoActivity::class.java).setup().get()
        val link = activity.findViewById<Button>(R.id.facebook_link)
        activity.phoneInput.setText("9123456780")
        activity.findViewById<Button>(R.id.phone_continue).performClick()
        // The link button becomes visible for a number that has an account, together with the OTP
        // message.
        await { link.visibility == View.VISIBLE && activity.messageView.text.toString() == "OTP sent to 9123456780" }
        link.performClick()
        val helper = activity.facebookAuthHelper
        link.performClick()
        // The second tap reuses the helper made by the first instead of creating a new one.
        assertSame(helper, activity.facebookAuthHelper)
        assertEquals(activity.getString(R.string.facebook_unavailable), activity.messageView.text.toString())

        // A number without an account gets no link button.
        val newcomer = Robolectric.buildActivity(ZomatoActivity::class.java).setup().get()
        newcomer.phoneInput.setText("9000000001")
        newcomer.findViewById<Button>(R.id.phone_continue).performClick()
        await { newcomer.messageView.text.toString() == "OTP sent to 9000000001" }
        assertEquals(View.GONE, newcomer.findViewById<Button>(R.id.facebook_link).visibility)
    }

    @Test
    fun errorMessageFallsBackToFixedCodes() {
        // With null details the fixed null message is returned; details with nothing set give the
        // status-zero message; a displayMessage, when present, is returned as is.
        assertEquals(LoginHelper.NULL_DETAILS_MESSAGE, LoginHelper.getErrorMessage(null))
        assertEquals(LoginHelper.STATUS_ZERO_MESSAGE, LoginHelper.getErrorMessage(LoginDetails()))
        assertEquals("shown", LoginHelper.getErrorMessage(LoginDetails().apply { displayMessage = "shown" }))
    }

    @Test
    fun signInTakesTheUserHomeAtTheDeeplinkAskedFor() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ZomatoActivity::class.java)
            .putExtra(LoginSuccessHandler.EXTRA_DEEPLINK, "tastebud://x/menu/12")
            .putExtra(LoginSuccessHandler.EXTRA_FIRST_LAUNCH, true)
        val activity = Robolectric.buildActivity(ZomatoActivity::class.java, intent).setup().get()
        // A result of no known sign-in is not this screen's.
        androidx.media3.exoplayer.d0(activity, null, true, null, 2).run()
        // The screen is still open after that call, so the finish seen below comes only from the
        // success signal.
        assertFalse(activity.isFinishing)

        // Setting the shared success flag finishes the screen and starts home with the requested
        // deeplink as its data.
        LoginHelper.successLiveData.value = true
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        val home = shadowOf(activity).nextStartedActivity
        assertEquals("tastebud://x/menu/12", home.data.toString())
        assertTrue(home.getBooleanExtra(LoginSuccessHandler.EXTRA_FIRST_LAUNCH, false))
        assertFalse(ZomatoActivity.shouldHandleLoginResult(com.zomato.loginkit.LoginSource.OTP, false))
    }
}
