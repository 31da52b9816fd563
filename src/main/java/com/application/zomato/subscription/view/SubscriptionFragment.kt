/*
 * Shows one image taken from the fragment's arguments, and a tap on it goes through a shared click
 * listener. Actions posted to the view model's live data are resolved against the view's context
 * while the view exists. The view model is created in onViewCreated, so viewModel is null before
 * that.
 */
package com.application.zomato.subscription.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.newRestaurant.view.MultiActionClickListener
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.zimageloader.ZImageLoader

/** The subscription page: its banner image (argument [ARG_IMAGE]), a tap on which runs the image's action. */
class SubscriptionFragment : Fragment() {
    var viewModel: SubscriptionViewModel? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("DEPRECATION")
        val image = arguments?.getSerializable(ARG_IMAGE) as? ImageData ?: ImageData()
        return ImageView(inflater.context).apply {
            ZImageLoader.loadImage(this, image.url, null)
            setOnClickListener(MultiActionClickListener(6, this@SubscriptionFragment, image))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(this)[SubscriptionViewModel::class.java]
        this.viewModel = viewModel
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed. A
        // re-created view observes again and, since LiveData replays its current value, receives
        // the last action again.
        viewModel.actionLiveData.observe(viewLifecycleOwner) { action -> ActionItemResolver.resolveAction(action, view.context) }
    }

    companion object {
        const val ARG_IMAGE = "image"
    }
}
