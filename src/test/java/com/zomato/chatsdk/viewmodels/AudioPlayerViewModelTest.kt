/*
 * Checks, under Robolectric, that an AudioPlayerViewModel made through a ViewModelStore starts
 * playing when a bound AudioItemVH is tapped, and that its MediaPlayer reaches END once the store
 * is cleared.
 */
package com.zomato.chatsdk.viewmodels

import android.media.MediaPlayer
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.zomato.chatsdk.chatuikit.data.AudioBubbleData
import com.zomato.chatsdk.chatuikit.rv.viewholders.AudioItemVH
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class AudioPlayerViewModelTest {
    @Test
    fun aTappedAudioMessagePlaysAndItsPlayerIsReleasedWithTheScreen() {
        val uri = "file:///chat/voice.m4a"
        // ShadowMediaPlayer prepares only sources it has media info for; this registers the uri
        // with a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri), ShadowMediaPlayer.MediaInfo(1000, 0))
        var created: MediaPlayer? = null
        // The create listener keeps the player the view model builds, since the final state check
        // has no other handle on it.
        ShadowMediaPlayer.setCreateListener { player, _ -> created = player }
        val screen = ViewModelStore()
        val audio = ViewModelProvider(screen, viewModelFactory { initializer { AudioPlayerViewModel(uri) } })[AudioPlayerViewModel::class.java]
        val holder = AudioItemVH(View(RuntimeEnvironment.getApplication())).apply { bind(AudioBubbleData("m1"), audio) }
        holder.itemView.performClick()
        assertEquals(true, audio.playingLD.value)
        // Clearing the store clears the view model, and the player is expected to be released by
        // then.
        screen.clear()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(created).state)
    }
}
