package com.zomato.dining.maps.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.library.zomato.ordering.utils.ViewActionRunnable

/**
 * The dining map: its loader shows until the map's view is up.
 */
class DiningMapsFragment : Fragment() {
    var loaderView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { loaderView = ProgressBar(inflater.context).also { addView(it) } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.post(ViewActionRunnable(this, 12))
    }
}
