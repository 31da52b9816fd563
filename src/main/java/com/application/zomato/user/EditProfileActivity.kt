package com.application.zomato.user

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.camera2.internal.compat.DispatchRunnable
import androidx.camera.core.t
import com.application.zomato.databinding.ActivityEditProfileBinding
import com.zomato.zdatakit.userModals.UserProfileTour

/**
 * The profile's edit page; a [TOUR] given in its intent is shown once the page is laid out. Its save
 * button sends the edits through [clickHandler].
 */
class EditProfileActivity : AppCompatActivity() {
    lateinit var binding: ActivityEditProfileBinding
    val clickHandler = EditProfileClickHandler(EditProfileRepository(EditProfileRepository.buildEditProfileData(null)))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.saveButton.setOnClickListener(t(clickHandler, 16))
        val tour = intent.getSerializableExtra(TOUR) as? UserProfileTour
        if (tour != null) binding.tourAnchorView.post(DispatchRunnable(15, this, tour))
    }

    companion object {
        const val TOUR = "user_profile_tour"
    }
}
