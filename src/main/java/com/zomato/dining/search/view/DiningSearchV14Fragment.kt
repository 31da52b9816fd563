package com.zomato.dining.search.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.zomato.dining.maps.view.DispatchClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The dining search: its header button runs the action the page gives it.
 */
class DiningSearchV14Fragment : Fragment(R.layout.fragment_dining_search_v14) {
    var headerButton: Button? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        headerButton = view.findViewById(R.id.dining_search_header_button)
    }

    fun setHeaderAction(action: ActionItemData) {
        headerButton?.setOnClickListener(DispatchClickListener(1, this, action))
    }
}
