/*
 * Hosts one contact-permissions tab inside a column that has a back icon above a container.
 * onViewCreated reads the tab from the arguments and puts a ContactPermissionsTabFragment into the
 * container synchronously. It gives that fragment an interaction whose done callback removes this
 * fragment from its parent manager. newInstance is where the tab enters the arguments.
 */
package com.application.zomato.user.contactPermissions.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import com.application.zomato.R
import com.application.zomato.activities.ActionClickListener
import com.application.zomato.user.contactPermissions.data.TabResponse
import com.zomato.android.zcommons.baseClasses.BaseFragment

/** The contact permissions screen: it shows its tab, and the tab's done button closes it; its back icon goes back. */
class ContactPermissionsFragment : BaseFragment() {
    interface ContactPermissionsInteraction {
        fun onContactPermissionsDoneButtonClicked()
    }

    /**
     * The tab fragment receives this and calls it from its done button.
     */
    private val interaction = object : ContactPermissionsInteraction {
        override fun onContactPermissionsDoneButtonClicked() {
            // commit() throws if the activity has already saved its state.
            parentFragmentManager.beginTransaction().remove(this@ContactPermissionsFragment).commit()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(ImageView(context).apply {
                id = R.id.contact_permissions_back
                contentDescription = context.getString(R.string.h1_back)
                // The back icon's listener is given this fragment.
                setOnClickListener(ActionClickListener(this@ContactPermissionsFragment, 12))
            })
            // replace in onViewCreated needs this id to be in the view already.
            addView(FrameLayout(context).apply { id = R.id.contact_permissions_container })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION")
        val tab = arguments?.getSerializable(ARG_TAB) as TabResponse?
        childFragmentManager.beginTransaction()
            .replace(R.id.contact_permissions_container, ContactPermissionsTabFragment(tab, interaction))
            .commitNow()
    }

    companion object {
        const val ARG_TAB = "tab"

        @JvmStatic
        fun newInstance(tab: TabResponse?) = ContactPermissionsFragment().apply { arguments = bundleOf(ARG_TAB to tab) }
    }
}
