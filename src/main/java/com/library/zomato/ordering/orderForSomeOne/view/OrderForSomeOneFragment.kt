/*
 * Shows a single ZButton as the whole page. The view model is taken in onCreate so that it exists
 * before onViewCreated subscribes to its error messages. The button's data comes from the
 * ARG_BUTTON argument, and its taps go to a ClickListener built with this fragment and that data.
 */
package com.library.zomato.ordering.orderForSomeOne.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.viewholders.ClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData

/** Ordering for someone else: its button (argument [ARG_BUTTON]) makes the request its action names. */
class OrderForSomeOneFragment : Fragment() {
    var viewModel: OrderForSomeOneViewModel? = null

    /** The share of the screen's height the sheet holding the page takes. */
    var heightRatio = 0.6f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the model survives configuration changes but not the
        // fragment's removal.
        viewModel = ViewModelProvider(this)[OrderForSomeOneViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ZButton(inflater.context).apply { id = R.id.order_for_someone_button }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.errorMessage?.observe(viewLifecycleOwner, SwitchingObserver(this, 0))
        // Without a ButtonData argument the method returns here. The error observer is already
        // attached, but the button gets no data and no click listener.
        val buttonData = arguments?.getSerializable(ARG_BUTTON) as? ButtonData ?: return
        (view as ZButton).setButtonData(buttonData, R.dimen.dimen_0)
        view.setOnClickListener(ClickListener(13, this, buttonData))
    }

    companion object {
        const val ARG_BUTTON = "button"
    }
}
