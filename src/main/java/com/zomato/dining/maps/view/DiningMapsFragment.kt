package com.zomato.dining.maps.view

import android.os.Bundle
import android.view.View
import com.library.zomato.ordering.utils.ViewActionRunnable
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.zomato.dining.clickAction.DiningClickActions
import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * The dining map: a tap on its header image runs the image's click action; its loader shows
 * until the map's view is up.
 */
class DiningMapsFragment : Fragment(R.layout.fragment_dining_maps) {
    var headerImage: ImageView? = null
    var loaderView: View? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        headerImage = view.findViewById(R.id.dining_maps_header_image)
        loaderView = view.findViewById(R.id.dining_maps_loader)
        view.post(ViewActionRunnable(this, 12))
    }

    fun setHeaderImage(image: ImageData?) {
        headerImage?.setOnClickListener(DispatchClickListener(0, this, image))
    }

    fun onImageClicked(image: ImageData?) {
        activity?.let { DiningClickActions.handleClickAction(image?.clickAction, it) }
    }
}
