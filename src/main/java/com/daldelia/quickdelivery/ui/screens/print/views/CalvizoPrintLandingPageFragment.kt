/*
 * Shows the print landing page as an empty frame and supplies its view model through a
 * ViewModelProvider scoped to this fragment. The provider is only reached on the first read of
 * viewModel. Its factory returns whatever h_2, built over this fragment, gets.
 */
package com.daldelia.quickdelivery.ui.screens.print.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calvizo.commonWidgetizedUiKit.ui.model.CommonWidgetizedRepository
import com.daldelia.quickdelivery.ui.screens.print.viewmodels.CalvizoPrintLandingPageViewModel
import com.google.android.exoplayer2.video.h_2

/** The print service's landing page; its view model is built over the page's widget repository. */
class CalvizoPrintLandingPageFragment : Fragment() {
    /**
     * Held as a Lazy, so the repository is only built when its value is first read.
     */
    val landingPageRepository = lazy { CommonWidgetizedRepository() }

    val viewModel: CalvizoPrintLandingPageViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The factory's result is cast unchecked to the requested class; the provider only
            // ever requests CalvizoPrintLandingPageViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = h_2(this@CalvizoPrintLandingPageFragment).get() as T
        })[CalvizoPrintLandingPageViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)
}
