package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.library.zomato.ordering.menucart.viewmodels.MenuCheckoutActions

/**
 * The review page of an everyday-value meal; [viewModel] is the menu's checkout side, set by
 * whoever opens the page.
 */
class EDVReviewFragment : Fragment() {
    var viewModel: MenuCheckoutActions? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(inflater.context).apply {
            setText(R.string.edv_continue)
            setOnClickListener(DispatchingClickListener(this@EDVReviewFragment, 1))
        }
}
