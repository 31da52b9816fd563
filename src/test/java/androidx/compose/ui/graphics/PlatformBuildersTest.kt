/*
 * Passes real framework objects through static helpers and checks the outcome through the
 * platform's own getters. The objects are notification channels, media capabilities, content info,
 * playback metrics and media format reads. The tests share no state; each one makes its own
 * objects from the Robolectric application.
 */
package androidx.compose.ui.graphics

import android.app.NotificationManager
import android.content.ClipData
import android.content.Context
import android.media.MediaFormat
import android.media.metrics.PlaybackMetrics
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlatformBuildersTest {
    @Test
    fun soundChannelsAreDeletedByTheirFixedIds() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Each channel id is also its name. "orders" is a control that neither deletion may touch,
        // and it is checked at the end by its importance.
        for (id in listOf("social_sound", "z_others_sound", "orders")) {
            manager.createNotificationChannel(j_2.a(id, id, NotificationManager.IMPORTANCE_HIGH))
        }
        // The first call is expected to remove only social_sound; z_others_sound must still exist
        // until the second call.
        j_2.f(manager)
        assertNull(manager.getNotificationChannel("social_sound"))
        assertNotNull(manager.getNotificationChannel("z_others_sound"))
        j_2.j(manager)
        assertNull(manager.getNotificationChannel("z_others_sound"))
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("orders").importance)
    }

    @Test
    fun mediaCapabilitiesCollectEachHdrTypeAndHevc() {
        // The calls are nested, so each one receives the builder that the inner call returned,
        // starting from Z.c(); the chain is built only once, at the end.
        val caps = O.m(P.d(Q.b(Z.d(O.d(Z.c()))))).build()
        assertEquals(
            setOf(
                "android.media.feature.hdr.hlg", "android.media.feature.hdr.dolby_vision",
                "android.media.feature.hdr.hdr10", "android.media.feature.hdr.hdr10_plus"
            ),
            caps.supportedHdrTypes.toSet()
        )
        // Exactly one video MIME type is expected, so no step in the chain may add another.
        assertEquals(listOf("video/hevc"), caps.supportedVideoMimeTypes)
    }

    @Test
    fun contentInfoCopyKeepsClipAndTakesNewFields() {
        val clip = ClipData.newPlainText("label", "text")
        val builder = Z.g(clip, ContentInfo.SOURCE_CLIPBOARD)
        val link = Uri.parse("https://example.test/dish")
        O.l(builder, link)
        val extras = Bundle().apply { putString("k", "v") }
        P.i(builder, extras)
        val info = builder.build()
        // Q.e is given the built info, and only what it returns has its flags changed; info is
        // read again at the end to compare.
        val copy = Q.e(info)
        Q.f(copy, ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT)
        val changed = copy.build()
        assertEquals(link, changed.linkUri)
        assertEquals("v", changed.extras!!.getString("k"))
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, changed.flags)
        // The first info still has no flags, so setting them on the copy did not reach it.
        assertEquals(0, info.flags)
    }

    @Test
    fun playbackMetricsTakeTheFixedPlayerVersion() {
        val builder = N.g(PlaybackMetrics.Builder())
        N.m(builder, 4)
        N.n(builder, 2048L)
        N.q(builder, PlaybackMetrics.PLAYBACK_TYPE_VOD)
        val metrics = builder.build()
        // The test never sets a player version, so "1.1.1" must come from N.g or the later calls.
        assertEquals("1.1.1", metrics.playerVersion)
        assertEquals(4, metrics.videoFramesDropped)
        assertEquals(2048L, metrics.networkBytesRead)
        assertEquals(PlaybackMetrics.PLAYBACK_TYPE_VOD, metrics.playbackType)
    }

    @Test
    fun mediaFormatReadsFallBackWhenAKeyIsMissing() {
        val format = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2)
        assertEquals(44100, r.B(format))
        assertEquals(2, r.b(format))
        // createAudioFormat sets only the MIME type, sample rate and channel count, so the keys
        // these reads use are absent and each is expected to give -1.
        assertEquals(-1, r.x(format))
        assertEquals(-1, r.D(format))
        // For a missing long value the expected fallback is Long.MAX_VALUE.
        assertEquals(Long.MAX_VALUE, r.c(format))
    }
}
