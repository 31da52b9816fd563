package com.zomato.library.locations.address.v2.views

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.tabbed.home.HomeTouchListener
import com.zomato.dining.zomatoPayV3.statusPage.ClickDispatcher
import com.zomato.gamification.trivia.lobby.DispatchRunnable
import com.zomato.library.locations.address.v2.viewmodels.SaveAddressViewModel
import com.zomato.library.locations.databinding.FragmentSaveAddressBinding

/**
 * The step where the user saves the address picked: its form, and a bottom bar kept above the
 * part of the screen the keyboard covers.
 */
class SaveAddressFragment : Fragment() {
    lateinit var binding: FragmentSaveAddressBinding
    val viewmodel by lazy { ViewModelProvider(this)[SaveAddressViewModel::class.java] }
    lateinit var communicator: SaveAddressCommunicator

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        (parentFragment as? SaveAddressCommunicator ?: context as? SaveAddressCommunicator)?.let { communicator = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSaveAddressBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnTouchListener(HomeTouchListener(10))
        view.findViewById<View>(com.application.zomato.R.id.save_address_back).setOnClickListener(ClickDispatcher(this, 5))
        updateLayout()
    }

    /** The container has moved in: the bottom bar shows. */
    fun onContainerTransition() {
        binding.bottomContainer.visibility = View.VISIBLE
    }

    /** Pads the form and bottom bar to the visible part of the window, once laid out. */
    fun updateLayout() {
        val rect = Rect()
        binding.rootLayout.getWindowVisibleDisplayFrame(rect)
        binding.rootLayout.post(DispatchRunnable(5, this, rect))
    }

    companion object
}
