package com.zomato.profile.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.zomato.profile.account_settings.AccountSettingsViewModel

/** The settings page ([SettingsFragment] over [SettingsViewModel]); with [EXTRA_ACCOUNT], the account settings page. */
class SettingsActivity : AppCompatActivity() {
    val viewModel: SettingsViewModel by lazy {
        ViewModelProvider(this)[if (intent.getBooleanExtra(EXTRA_ACCOUNT, false)) AccountSettingsViewModel::class.java else SettingsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, SettingsFragment().apply { arguments = bundleOf("UI_DATA" to viewModel.items()) }).commit()
        }
    }

    companion object {
        const val EXTRA_ACCOUNT = "account"
    }
}
