package com.application.zomato.user.profile.views.profile2fa.view

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.application.zomato.R
import com.application.zomato.newRestaurant.view.DispatchRunnable

/**
 * The two-factor check of a contact change: it hosts the update form (for the profile of extra
 * [EXTRA_EDIT_PROFILE]), then the code check of the number sent; once the number is verified a
 * dialog confirms it, and its button hands the number back to the opener ([EXTRA_VERIFIED]).
 */
class Profile2FAActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = R.id.profile_2fa_container }
        setContentView(container)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.profile_2fa_container, UpdateContact2FAFragment().apply { arguments = intent.extras }).commit()
        }
    }

    /** A code was sent to [phone]: the code check takes the form's place, with the backend's [message]. */
    fun openOtpCheck(phone: String, message: String?) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.profile_2fa_container, Otp2FAFragment().apply { arguments = bundleOf("phone" to phone, "help_text" to message) })
            .addToBackStack(null)
            .commit()
    }

    /** [model]'s number is verified: a dialog says so, and its button closes the check with the number. */
    fun onNumberVerified(model: Otp2FAInitModel?) {
        val dialog = AlertDialog.Builder(this).setMessage(model?.phoneNumber).setCancelable(false).create()
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getText(android.R.string.ok)) { _, _ -> }
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            it.post(DispatchRunnable(dialog, 2, model, this))
        }
    }

    companion object {
        const val EXTRA_EDIT_PROFILE = "edit_profile_data"
        const val EXTRA_VERIFIED = "otp_2fa_init_model"
    }
}
