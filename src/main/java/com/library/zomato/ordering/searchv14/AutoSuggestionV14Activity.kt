package com.library.zomato.ordering.searchv14

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.application.zomato.R
import com.library.zomato.ordering.searchv14.view.AutoSuggestionTabsFragment
import com.zomato.android.zcommons.search.data.SearchEventData
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The search page: it hosts the suggestion tabs and tells them, through [searchEvent], whether
 * voice search is on; [voiceSearchState] holds it for the page.
 */
class AutoSuggestionV14Activity : AppCompatActivity() {
    var voiceSearchState: AtomicBoolean? = AtomicBoolean(false)
    val searchEvent = MutableLiveData<SearchEventData?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.auto_suggestion_container })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.auto_suggestion_container, AutoSuggestionTabsFragment())
                .commit()
        }
    }
}
