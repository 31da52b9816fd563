/*
 * CheckLocationSettingListener is exercised in two roles. In the first, it is an event sent
 * through ExoPlayer's ListenerSet, carrying a transition reason and an optional MediaItem that
 * reach Player.Listener.onMediaItemTransition. In the second, it is the failure callback of a
 * location settings check on a chat activity. There, a resolvable failure launches the
 * resolution's intent sender with request code 2. A failure with no resolution is instead recorded
 * as one Jumbo event, and no intent sender is started. The second half waits on
 * Jumbo.pendingEvents, which is shared, so only events added during the test are inspected.
 */
package com.google.android.exoplayer2

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.library.zomato.jumbo2.Jumbo
import com.zomato.chatsdk.baseClasses.BaseAppCompactActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CheckLocationSettingListenerTest {

    @Test
    fun passesTheMediaItemTransitionOnToPlayerListeners() {
        val seen = mutableListOf<Pair<MediaItem?, Int>>()
        // The iteration-finished callback does nothing, because the test only records what each
        // listener receives.
        val listeners = ListenerSet<Player.Listener>(Looper.getMainLooper(), Clock.DEFAULT) { _, _ -> }
        listeners.add(object : Player.Listener {
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                seen += mediaItem to reason
            }
        })
        // The URI only serves as an identity to compare against; nothing is loaded from it.
        val item = MediaItem.fromUri("https://localhost/clip.mp4")
        listeners.sendEvent(Player.EVENT_MEDIA_ITEM_TRANSITION,
            CheckLocationSettingListener(Player.MEDIA_ITEM_TRANSITION_REASON_SEEK, item))
        // A null MediaItem is valid here and must reach the listener as null, together with its
        // reason.
        listeners.sendEvent(Player.EVENT_MEDIA_ITEM_TRANSITION,
            CheckLocationSettingListener(Player.MEDIA_ITEM_TRANSITION_REASON_AUTO, null as MediaItem?))

        // Both events must arrive in the order they were sent, each paired with its own reason.
        assertEquals(listOf(item to Player.MEDIA_ITEM_TRANSITION_REASON_SEEK,
            null to Player.MEDIA_ITEM_TRANSITION_REASON_AUTO), seen)
    }

    @Test
    fun chatScreenResolvesOrTracksAFailedLocationSettingsCheck() {
        val activity = Robolectric.buildActivity(BaseAppCompactActivity::class.java).setup().get()
        // FLAG_IMMUTABLE is required for PendingIntents on recent Android versions; the resolution
        // only needs to carry an IntentSender to compare against.
        val resolution = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
            Intent("android.settings.LOCATION_SOURCE_SETTINGS"), PendingIntent.FLAG_IMMUTABLE)

        CheckLocationSettingListener(activity)
            .onFailure(ResolvableApiException(Status(CommonStatusCodes.RESOLUTION_REQUIRED, null, resolution)))
        // The activity shadow records the last startIntentSenderForResult call, so both the
        // request code and the sender can be checked.
        val asked = shadowOf(activity).lastIntentSenderRequest
        assertEquals(2, asked.requestCode)
        assertEquals(resolution.intentSender, asked.intentSender)

        // No Play services on this host: the check the screen starts once location is granted fails
        // without a resolution, so the failure is tracked and nothing is asked of the user.
        val activity2 = Robolectric.buildActivity(BaseAppCompactActivity::class.java).setup().get()
        // Jumbo.pendingEvents outlives individual tests, so its size is taken first and only
        // entries added after this point are examined.
        val before = Jumbo.pendingEvents.size
        // This delivers a granted fine-location result under request code 3, which the existing
        // comment above describes as what starts the check.
        activity2.onRequestPermissionsResult(3, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The failure arrives after this call returns. The loop sleeps 20 ms and idles the main
        // looper until a new event appears or 5 s pass.
        val deadline = System.currentTimeMillis() + 5_000
        while (Jumbo.pendingEvents.size == before && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // single() fails the test if no event, or more than one, was added after the baseline
        // count.
        val tracked = Jumbo.pendingEvents.drop(before).single() as List<*>
        assertEquals(listOf("chat_exception", "non_fatal", "ApiException"), tracked.take(3))
        // Only the prefix of the fourth field is fixed; the rest of the string is not checked.
        assertTrue((tracked[3] as String).startsWith("17:"))
        assertNull(shadowOf(activity2).lastIntentSenderRequest)
    }
}
