/*
 * Builds its view in code as a frame holding only the bottom button, then fills that button
 * through setPageData. [initConfig] is read from the arguments on each access, and [viewModel] is
 * created on first use, scoped to this fragment. Each setPageData call replaces both the button's
 * data and its click listener.
 */
package com.zomato.library.locations.newuser.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.activities.ClickActionListener
import com.application.zomato.zfe.TouchDispatchListener
import com.zomato.android.zcommons.init.CommonsKit
import com.zomato.library.locations.newuser.models.NewUserLocationInitConfig
import com.zomato.library.locations.newuser.repo.newuserlocation.models.GetPageDataResponse
import com.zomato.library.locations.newuser.tracking.NewUserLocationTracker
import com.zomato.library.locations.newuser.ui.viewmodel.NewUserLocationViewModel
import com.zomato.ui.atomiclib.atom.ZButton

/**
 * Asks a new user for a location. Its page takes every touch, so none reaches the screen behind it.
 * The page's bottom button runs its click action and is tracked with the place picked so far.
 */
class NewUserLocationFragment : Fragment() {
    /**
     * Records taps along with the source from [initConfig] and the picked place.
     */
    val tracker = NewUserLocationTracker()
    /**
     * Null when there are no arguments or ARG_INIT_CONFIG holds another type.
     */
    val initConfig: NewUserLocationInitConfig? get() = arguments?.getSerializable(ARG_INIT_CONFIG) as? NewUserLocationInitConfig
    val viewModel: NewUserLocationViewModel by lazy { ViewModelProvider(this)[NewUserLocationViewModel::class.java] }
    /**
     * Null until onCreateView has run.
     */
    var bottomButton: ZButton? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).also { root ->
            bottomButton = ZButton(inflater.context).also { root.addView(it) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnTouchListener(TouchDispatchListener(3))
    }

    /** Shows the page's bottom button from [response]. */
    fun setPageData(response: GetPageDataResponse?) {
        val container = response?.content?.buttonContainer
        // Before the view exists the call does nothing, and the response is not kept for later.
        val button = bottomButton ?: return
        // A null container passes null data to the button.
        button.setButtonData(container?.button)
        val handler = CommonsKit.getClickActionHandler(null)
        // With no container or no click action handler, the listener is cleared, so a tap does
        // nothing.
        button.setOnClickListener(if (container == null || handler == null) null else ClickActionListener(container, 10, this, handler))
    }

    companion object {
        const val ARG_INIT_CONFIG = "init_config"
    }
}
