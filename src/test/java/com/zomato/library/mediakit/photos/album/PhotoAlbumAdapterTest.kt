/*
 * Inflates a photo album row binding and wraps it in the adapter, which acts as a holder whose
 * itemView is the binding root. Binding data writes the name followed by the count in brackets
 * into the row text, and binding null clears the text.
 */
package com.zomato.library.mediakit.photos.album

import android.app.Activity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zomato.library.mediakit.databinding.PhotoAlbumItemBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhotoAlbumAdapterTest {

    @Test
    fun bindsAnAlbumRowAndClearsItForNoAlbum() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The parent is passed with attachToRoot false, so the row gets layout params but is not
        // added to the FrameLayout.
        val binding = PhotoAlbumItemBinding.inflate(LayoutInflater.from(activity), FrameLayout(activity), false)
        val holder = PhotoAlbumAdapter(binding)
        assertSame(binding.root, holder.itemView)

        holder.bind(PhotoAlbumItemData("Ambience", 12))
        assertEquals("Ambience (12)", binding.itemView.text.toString())

        holder.bind(null)
        assertEquals("", binding.itemView.text.toString())
    }
}
