package com.application.zomato.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.camera.camera2.internal.compat.C
import androidx.core.os.LocaleListCompat

/**
 * Shown while the app changes its language to the one its intent names ([EXTRA_LANGUAGE]); it
 * closes once the change is applied.
 */
class LanguageChangeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ProgressBar(this))
        intent.getStringExtra(EXTRA_LANGUAGE)?.let {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(it))
        }
        window.decorView.post(C(this, 23))
    }

    companion object {
        const val EXTRA_LANGUAGE = "language"

        @JvmStatic
        fun newIntent(context: Context, language: String): Intent =
            Intent(context, LanguageChangeActivity::class.java).putExtra(EXTRA_LANGUAGE, language)
    }
}
