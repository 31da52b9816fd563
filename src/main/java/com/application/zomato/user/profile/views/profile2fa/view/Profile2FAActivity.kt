package com.application.zomato.user.profile.views.profile2fa.view

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.application.zomato.newRestaurant.view.DispatchRunnable

/**
 * The two-factor check of a contact change: it hosts the update form, and once a number is
 * verified a dialog confirms it; its button hands the verified number back to the opener.
 */
class Profile2FAActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = R.id.profile_2fa_container }
        setContentView(container)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.profile_2fa_container, UpdateContact2FAFragment()).commit()
        }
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
}
