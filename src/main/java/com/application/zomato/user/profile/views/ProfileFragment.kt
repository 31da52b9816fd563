package com.application.zomato.user.profile.views

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.application.zomato.activities.ActionClickListener
import com.application.zomato.user.profile.views.profile2fa.view.UpdateContact2FAFragment

/** The user's profile; its edit button opens the profile's edit page in its place. */
class ProfileFragment : Fragment(R.layout.fragment_profile) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.profile_edit).setOnClickListener(ActionClickListener(this, 13))
    }

    fun openEditProfile() {
        parentFragmentManager.beginTransaction()
            .replace(id, UpdateContact2FAFragment())
            .addToBackStack(null)
            .commit()
    }
}
