package com.application.zomato.user.profile.views

import android.os.Bundle
import android.view.View
import androidx.camera.core.t
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.application.zomato.R
import com.application.zomato.activities.ActionClickListener
import com.application.zomato.user.profile.viewModel.ProfileViewModel
import com.application.zomato.user.profile.views.profile2fa.view.UpdateContact2FAFragment

/**
 * The user's profile; its edit button opens the profile's edit page in its place. Pulling the page
 * loads the profile again ([isRefreshTriggered]), the spinner showing while it loads.
 */
class ProfileFragment : Fragment(R.layout.fragment_profile) {
    var isRefreshTriggered = false
    var viewModel: ProfileViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.profile_edit).setOnClickListener(ActionClickListener(this, 13))
        val model = ViewModelProvider(this)[ProfileViewModel::class.java].also { viewModel = it }
        val refreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.profile_refresh)
        refreshLayout.setOnRefreshListener(t(this, 6))
        model.refreshingLiveData.observe(viewLifecycleOwner) { refreshLayout.isRefreshing = it }
    }

    fun openEditProfile() {
        parentFragmentManager.beginTransaction()
            .replace(id, UpdateContact2FAFragment())
            .addToBackStack(null)
            .commit()
    }
}
