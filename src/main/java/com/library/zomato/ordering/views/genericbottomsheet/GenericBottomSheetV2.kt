/*
 * Shows the title of the sheet data held in its arguments and keeps a bus subscription only while
 * its view exists. It subscribes in onViewCreated and unsubscribes in onDestroyView, using the
 * companion object itself as the event key.
 */
package com.library.zomato.ordering.views.genericbottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.orderForSomeOne.view.SwitchingObserver
import com.zomato.commons.events.EventBus
import com.zomato.commons.events.EventKey
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData

/**
 * A sheet showing the backend's [GenericBottomSheetData] (argument [ARG_DATA]). A bus event under
 * [GenericBottomSheetV2.Companion] (the page under it changed) closes it.
 */
class GenericBottomSheetV2 : BottomSheetDialogFragment() {
    /**
     * Kept in a field so that unsubscribe is given the very object that subscribe was given.
     */
    private val busObserver = SwitchingObserver(this, 4)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            text = (arguments?.getSerializable(ARG_DATA) as? GenericBottomSheetData)?.title?.text
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribing here pairs with onDestroyView, so a rebuilt view subscribes again.
        EventBus.subscribe(GenericBottomSheetV2, busObserver)
    }

    override fun onDestroyView() {
        // Without this, the fragment would stay registered after its view is gone.
        EventBus.unsubscribe(GenericBottomSheetV2, busObserver)
        super.onDestroyView()
    }

    /** Closes the sheet, unless it is already gone. */
    fun onBusEvent() {
        // Calling dismiss after the state is saved throws an IllegalStateException, so an event
        // arriving after onSaveInstanceState leaves the sheet open instead.
        if (isAdded && !isStateSaved) dismiss()
    }

    /**
     * Senders post under the class name GenericBottomSheetV2, because the companion is the key.
     */
    companion object : EventKey {
        const val ARG_DATA = "data"

        @JvmStatic
        fun newInstance(data: GenericBottomSheetData): GenericBottomSheetV2 =
            GenericBottomSheetV2().apply { arguments = Bundle().apply { putSerializable(ARG_DATA, data) } }
    }
}
