/*
 * Lays out in code a close button above an image, in a vertical LinearLayout. The image comes from
 * the uri string in the arguments. A tap on the button goes to a story click listener along with
 * this fragment and a code.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.zomato.android.zcommons.zStories.StoryClickListener

/** A full-size preview of the picked media (argument [ARG_URI]); its close button goes back. */
class MediaPreviewFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply {
                setText(R.string.h1_close)
                setOnClickListener(StoryClickListener(this@MediaPreviewFragment, 4))
            })
            // Inside apply, arguments still means the fragment's bundle. With no uri the image
            // stays empty, and setImageURI decodes the image on the main thread.
            addView(ImageView(context).apply { arguments?.getString(ARG_URI)?.let { setImageURI(Uri.parse(it)) } })
        }
    }

    companion object {
        const val ARG_URI = "uri"
    }
}
