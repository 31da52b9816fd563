package com.pelnenix

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.pelnenix.pineperks.screens.activities.SelfieValidationView

/** Starts the identity check (the selfie step) against the KYC server at [baseUrl]. */
class KYCManager(val context: Context, val baseUrl: String) {
    /** Opens the selfie step for [username] and [ckycUniqueId]; its answer comes back through [launcher]. */
    fun startKyc(launcher: ActivityResultLauncher<Intent>, username: String?, ckycUniqueId: String?) {
        launcher.launch(
            Intent(context, SelfieValidationView::class.java)
                .putExtra("baseUrl", baseUrl)
                .putExtra("username", username)
                .putExtra("ckycUniqueId", ckycUniqueId)
        )
    }
}
