/*
 * Builds a fragment whose whole view is a VSearchBar, with the fragment as the bar's listener.
 * Once the view exists, the fragment gives the bar the right container from its arguments. It then
 * posts a DispatchRunnable made with itself and the view's context. A tap on the right container
 * resolves the tapped action through ActionItemResolver against the fragment's context.
 */
package com.zomato.library.locations.address.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.gamification.trivia.lobby.DispatchRunnable
import com.zomato.ui.atomiclib.data.SearchBarRightContainerData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.molecules.VSearchBar

/**
 * A sheet to search a location in: its search bar takes focus and the keyboard once shown. The
 * bar's right container (argument [ARG_RIGHT_CONTAINER]) runs its action when tapped.
 */
class GenericLocationSearchBottomSheet : Fragment(), VSearchBar.Listener {
    /**
     * Set in onCreateView to the bar that is the fragment's root view; null before then.
     */
    var searchBar: VSearchBar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        VSearchBar(inflater.context).also {
            searchBar = it
            it.listener = this
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when there are no arguments or no such key, or when the stored value is not
        // SearchBarRightContainerData.
        searchBar?.setRightContainer(arguments?.getSerializable(ARG_RIGHT_CONTAINER) as? SearchBarRightContainerData)
        // Posting defers the runnable until the view is attached, so it runs after this method
        // returns.
        view.post(DispatchRunnable(3, this, view.context))
    }

    override fun onRightContainerClicked(action: ActionItemData?) {
        // A detached fragment has no context, so a tap then does nothing.
        val context = context ?: return
        // A null action is ignored.
        action?.let { ActionItemResolver.resolveAction(it, context) }
    }

    companion object {
        const val ARG_RIGHT_CONTAINER = "right_container"
    }
}
