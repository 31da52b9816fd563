/*
 * Robolectric tests of ChatActivity's connection handling against a broker that is not running.
 * They check that each failed connect asks before retrying, and that three failures hand over to
 * CallbackActivity, whose retry ends on the fallback. They also check that a reset dialog lost to
 * recreation does not block the next one, and that the client connects with the ssl scheme.
 * waitFor polls the main looper, so timing in background threads decides how long each wait takes.
 */
package com.zomato.chatsdk.activities

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.application.zomato.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {
    /**
     * Polls up to 250 times, idling the main looper and then sleeping 20 ms, so it waits at most
     * about 5 s; on timeout it returns silently and the next assertion fails.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun afterRepeatedConnectionFailuresTheChatShowsItsCallbackPage() {
        // Android creates the app's content providers (the process lifecycle's among them) as the app
        // starts; Robolectric only once one is first used.
        RuntimeEnvironment.getApplication().contentResolver.acquireContentProviderClient("com.application.zomato.androidx-startup")
        // No broker listens here, so each connect fails; the chat asks before each retry.
        val chat = Robolectric.buildActivity(ChatActivity::class.java).setup().get()
        // Holds the last answered dialog, so each wait looks for a newly showing one.
        var asked: AlertDialog? = null
        // Three failed connects, each answered with the positive button, lead to the callback
        // page.
        repeat(3) {
            waitFor { ShadowDialog.getLatestDialog().let { it != asked && it?.isShowing == true } }
            asked = ShadowDialog.getLatestDialog() as AlertDialog
            asked!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        waitFor { shadowOf(chat).peekNextStartedActivity() != null }
        val next = shadowOf(chat).nextStartedActivity
        assertEquals(CallbackActivity::class.java.name, next.component?.className)
        assertTrue(chat.isFinishing)

        // The callback page's retry tries the connection again, and falls back once it keeps failing.
        val callback = Robolectric.buildActivity(CallbackActivity::class.java, next).setup().get()
        // The footer retry starts a new connection at once, and the fallback is set only after
        // that connection keeps failing.
        callback.findViewById<View>(R.id.callback_footer_button).performClick()
        assertTrue(callback.vm!!.isMqttConnecting)
        waitFor { callback.vm!!.usingFallback.value == true }
        assertEquals(true, callback.vm!!.usingFallback.value)
    }

    @Test
    fun aResetDialogTornDownByRotationLetsTheNextOneShow() {
        // Same startup provider setup as in the first test.
        RuntimeEnvironment.getApplication().contentResolver.acquireContentProviderClient("com.application.zomato.androidx-startup")
        val controller = Robolectric.buildActivity(ChatActivity::class.java).setup()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val first = ShadowDialog.getLatestDialog()
        // Recreating the activity tears down the showing dialog; a later reset signal must still
        // show a new dialog.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        controller.get().viewModel!!.showChatResetDialogLiveData.value = true
        assertTrue(ShadowDialog.getLatestDialog() !== first && ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun theChatConnectsToItsBrokerOverTls() {
        RuntimeEnvironment.getApplication().contentResolver.acquireContentProviderClient("com.application.zomato.androidx-startup")
        val client = Robolectric.buildActivity(ChatActivity::class.java).setup().get().viewModel!!.mqttClient.getAndroidClient()
        // Waits until the client has recorded a connect before the scheme check.
        waitFor { client.connects.isNotEmpty() }
        assertEquals("ssl", URI(client.f).scheme)
    }
}
