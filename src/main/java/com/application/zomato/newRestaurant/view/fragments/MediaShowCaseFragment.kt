package com.application.zomato.newRestaurant.view.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.application.zomato.activities.ActionClickListener

/** A restaurant's media shown over its page; the close button takes the showcase away. */
class MediaShowCaseFragment : Fragment(R.layout.fragment_media_showcase) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.media_showcase_close).setOnClickListener(ActionClickListener(this, 5))
    }

    fun closeShowCase() {
        parentFragmentManager.beginTransaction().remove(this).commit()
    }
}
