/*
 * Keeps the photos picked for a rating and hands them out on a tap. A click on the button posts
 * them to [photoClickEvent], whose observer is tied to the view's lifecycle. A successful pick
 * result replaces the kept list.
 */
package com.library.zomato.ordering.review

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.MutableLiveData
import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.orderForSomeOne.view.SwitchingObserver
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.reviewsFeed.feedback.data.PhotoClickEventData

/**
 * The order rating sheet. Its add-photos button opens the media picker with the photos picked so
 * far; the picker's pick (request 6969) replaces them.
 */
class RatingFormBottomSheet : BottomSheetDialogFragment() {
    val photos = ArrayList<Photo>()
    val photoClickEvent = MutableLiveData<PhotoClickEventData>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(inflater.context).apply { setText(R.string.h7_add_photos) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because the observer is bound to viewLifecycleOwner, it is dropped when the view is
        // destroyed, and a recreated view registers a fresh one.
        photoClickEvent.observe(viewLifecycleOwner, SwitchingObserver(this, 2))
        // The event carries a copy of [photos], so a later result that clears and refills the list
        // leaves an event already posted unchanged. With no arguments, the extra is null.
        view.setOnClickListener { photoClickEvent.value = PhotoClickEventData(ArrayList(photos), arguments?.getSerializable(ARG_EXTRA)) }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled pick, leaves the kept photos as they are.
        if (requestCode != 6969 || resultCode != Activity.RESULT_OK) return
        @Suppress("UNCHECKED_CAST")
        val picked = data?.getSerializableExtra("selected_media_photo_list") as? ArrayList<Photo> ?: return
        // A missing or mistyped extra has already returned above. The new list replaces the old
        // photos outright, so an empty pick clears them.
        photos.clear()
        photos.addAll(picked)
    }

    companion object {
        /** What the page hands the picker along with the photos. */
        const val ARG_EXTRA = "extra"
    }
}
