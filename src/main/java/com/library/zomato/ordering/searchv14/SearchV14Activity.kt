package com.library.zomato.ordering.searchv14

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Hosts the search results page ([SearchV14Fragment]); the intent's extras are the page's arguments. */
class SearchV14Activity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, SearchV14Fragment().apply { arguments = intent.extras })
                .commit()
        }
    }
}
