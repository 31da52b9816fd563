package com.zomato.library.mediakit.photos.photo.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/**
 * The photos page's body: it shows the restaurant's photos in a [PhotoFragment] that takes its own
 * arguments (res_id, res_name, total_photo_count).
 */
class PhotosParentFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = View.generateViewId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            val photos = PhotoFragment().apply { arguments = this@PhotosParentFragment.arguments }
            childFragmentManager.beginTransaction().add(view.id, photos).commitNow()
        }
    }
}
