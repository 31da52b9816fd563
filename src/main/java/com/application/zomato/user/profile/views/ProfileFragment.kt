package com.application.zomato.user.profile.views

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.t
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.application.zomato.R
import com.application.zomato.activities.ActionClickListener
import com.application.zomato.user.profile.viewModel.ProfileViewModel
import com.application.zomato.user.profile.views.profile2fa.view.EditProfileData
import com.application.zomato.user.profile.views.profile2fa.view.Otp2FAInitModel
import com.application.zomato.user.profile.views.profile2fa.view.Profile2FAActivity
import com.zomato.commons.network.Resource

/**
 * The profile of the user of argument "USERID" (the signed-in user's without one): their name and
 * phone; on the signed-in user's own page (the backend's "editable") its edit button opens the
 * two-factor number change, whose verified number it then shows.
 * Pulling the page loads the profile again ([isRefreshTriggered]), the spinner showing while it loads.
 */
class ProfileFragment : Fragment(R.layout.fragment_profile) {
    var isRefreshTriggered = false
    var viewModel: ProfileViewModel? = null
    private var editProfileData: EditProfileData? = null

    private val numberChange = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        (result.data?.getSerializableExtra(Profile2FAActivity.EXTRA_VERIFIED) as Otp2FAInitModel?)?.phoneNumber?.let { showPhone(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.profile_edit).setOnClickListener(ActionClickListener(this, 13))
        val model = ViewModelProvider(this)[ProfileViewModel::class.java].also { viewModel = it }
        val refreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.profile_refresh)
        refreshLayout.setOnRefreshListener(t(this, 6))
        model.refreshingLiveData.observe(viewLifecycleOwner) { refreshLayout.isRefreshing = it }
        model.profileRepository.profile.observe(viewLifecycleOwner) { showProfile(view, it) }
        val userId = arguments?.takeIf { it.containsKey(USER_ID) }?.getInt(USER_ID)
        if (model.profileRepository.profile.value == null) model.profileRepository.loadProfile(userId)
    }

    /** Shows the loaded user's name and phone, or the backend's error. */
    private fun showProfile(view: View, profile: Resource<Any>) {
        if (profile.status == Resource.Status.LOADING) return
        val page = profile.data as? Map<*, *>
        val user = page?.get("user") as? Map<*, *>
        view.findViewById<TextView>(R.id.profile_name).text = (user?.get("name") ?: page?.get("message") ?: profile.message) as String?
        showPhone(user?.get("phone") as String?)
        view.findViewById<View>(R.id.profile_edit).visibility = if (page?.get("editable") == true) View.VISIBLE else View.GONE
    }

    private fun showPhone(phone: String?) {
        view?.findViewById<TextView>(R.id.profile_phone)?.text = phone
        editProfileData = EditProfileData(phone)
    }

    fun openEditProfile() {
        numberChange.launch(Intent(requireContext(), Profile2FAActivity::class.java).putExtra(Profile2FAActivity.EXTRA_EDIT_PROFILE, editProfileData))
    }

    companion object {
        const val USER_ID = "USERID"
    }
}
