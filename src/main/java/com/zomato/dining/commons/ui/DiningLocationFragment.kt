package com.zomato.dining.commons.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.application.zomato.appicon.ActionClickListener
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The dining pages' location bar: the icon of argument [ARG_LOCATION_ICON]; a tap runs the icon's
 * action (changing the location).
 */
class DiningLocationFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ZIconFontTextView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val icon = arguments?.getSerializable(ARG_LOCATION_ICON) as? IconData
        (view as ZIconFontTextView).text = icon?.code
        val action = icon?.clickAction ?: return
        view.setOnClickListener(ActionClickListener(this, 11, icon, action))
    }

    /** Carries out the location icon's [action]. */
    fun handleLocationAction(action: ActionItemData) {
        context?.let { ActionItemResolver.resolveAction(action, it) }
    }

    companion object {
        const val ARG_LOCATION_ICON = "location_icon"
    }
}
