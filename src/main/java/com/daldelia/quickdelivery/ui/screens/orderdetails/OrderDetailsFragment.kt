/*
 * Builds a single ZButton as the whole view from the ButtonData serialized under ARG_BUTTON,
 * falling back to an empty ButtonData when the argument is missing or of another type.
 */
package com.daldelia.quickdelivery.ui.screens.orderdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.application.zomato.newRestaurant.view.MultiActionClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData

/** A quick delivery order's details; its button (argument [ARG_BUTTON]) runs the button's action. */
class OrderDetailsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // getSerializable(String) is deprecated from API 33; the as? cast turns a wrong type into
        // the default.
        @Suppress("DEPRECATION")
        val buttonData = arguments?.getSerializable(ARG_BUTTON) as? ButtonData ?: ButtonData()
        return ZButton(inflater.context).apply {
            text = buttonData.text
            setOnClickListener(MultiActionClickListener(15, buttonData, this@OrderDetailsFragment))
        }
    }

    companion object {
        const val ARG_BUTTON = "button"
    }
}
