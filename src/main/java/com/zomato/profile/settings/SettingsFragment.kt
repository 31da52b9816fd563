package com.zomato.profile.settings

import android.os.Bundle
import android.view.View
import com.application.zomato.settings.generic.data.NitroListItemData
import com.application.zomato.settings.generic.fragments.ListToolbarFragment
import com.application.zomato.settings.generic.interfaces.BaseListListener
import com.application.zomato.settings.generic.interfaces.CheckLabelListener
import com.application.zomato.settings.generic.interfaces.ItemClickListener

/** The rows of a settings page under its title; their taps and ticks go to its activity's view model. */
class SettingsFragment : ListToolbarFragment(), ItemClickListener, CheckLabelListener {
    private val viewModel: SettingsViewModel get() = (requireActivity() as SettingsActivity).viewModel

    override fun getListener(): BaseListListener = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitleString(getString(viewModel.title))
    }

    override fun onItemClicked(listItemData: NitroListItemData) = viewModel.onItemClicked(requireActivity(), listItemData)

    override fun onCheckLabelTapped() = viewModel.onCheckLabelTapped()

    override fun onCheckLabelLongPressed() = Unit
}
