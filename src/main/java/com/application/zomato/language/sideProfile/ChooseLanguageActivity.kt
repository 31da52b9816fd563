package com.application.zomato.language.sideProfile

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.app.FeatureFlags
import com.application.zomato.app.ZomatoApp
import com.application.zomato.language.LanguageBottomSheet
import com.application.zomato.language.sideProfile.genericForm.GenericFormActivity
import com.application.zomato.language.vernacstrings.VernacStringsRepo
import com.application.zomato.utils.LanguageChangeActivity

/**
 * Lets the user pick the app's language: a row a language; the picked one becomes the app's
 * language and is handed back to the form that asked ([GenericFormActivity.RESULT_EXTRA_KEY]).
 */
class ChooseLanguageActivity : AppCompatActivity() {
    lateinit var languageRepo: FeatureFlags
    lateinit var zStrings: VernacStringsRepo

    override fun onCreate(savedInstanceState: Bundle?) {
        ZomatoApp.instance.activityComponent().injectChooseLanguageActivity(this)
        super.onCreate(savedInstanceState)
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        LanguageBottomSheet.addLanguageRows(list, null) { language ->
            setResult(RESULT_OK, Intent().putExtra(GenericFormActivity.RESULT_EXTRA_KEY, language))
            startActivity(LanguageChangeActivity.newIntent(this, language))
            finish()
        }
        setContentView(list)
    }
}
