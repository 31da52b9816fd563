/*
 * Its state is set up across the fragment lifecycle. [viewModel] is set in onCreate and [utils] in
 * onViewCreated, so each stays null before its callback runs. The view is only a back button.
 * After the view is built, a runnable is posted to it.
 */
package com.zomato.android.zcommons.genericlisting.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import com.application.zomato.R
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zomato.android.zcommons.genericlisting.viewmodel.GenericListingViewModel
import com.library.zomato.ordering.utils.ViewActionRunnable

/**
 * A generic listing page: it loads its listing once its view is up.
 */
class GenericListingFragment : Fragment() {
    var viewModel: GenericListingViewModel? = null

    /** Carries out the listing's click actions, once the page is attached. */
    var utils: GenericListingUtils? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) ties the model to this fragment, so the same instance comes back
        // after a configuration change.
        viewModel = ViewModelProvider(this)[GenericListingViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            addView(ImageButton(context).apply {
                id = R.id.generic_listing_back
                setImageResource(android.R.drawable.ic_menu_revert)
                setOnClickListener(ClickDispatchListener(this@GenericListingFragment, 0))
            })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new instance is made each time the view is created, using the context the fragment is
        // attached to.
        utils = GenericListingUtils(requireContext())
        // Posting runs the runnable after onViewCreated returns, once utils is set.
        view.post(ViewActionRunnable(this, 4))
    }
}
