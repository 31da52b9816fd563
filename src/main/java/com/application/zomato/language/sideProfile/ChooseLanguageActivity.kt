package com.application.zomato.language.sideProfile

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.app.FeatureFlags
import com.application.zomato.app.ZomatoApp
import com.application.zomato.language.vernacstrings.VernacStringsRepo

/**
 * Lets the user pick the app's language.
 */
class ChooseLanguageActivity : AppCompatActivity() {
    lateinit var languageRepo: FeatureFlags
    lateinit var zStrings: VernacStringsRepo

    override fun onCreate(savedInstanceState: Bundle?) {
        ZomatoApp.instance.activityComponent().injectChooseLanguageActivity(this)
        super.onCreate(savedInstanceState)
    }
}
