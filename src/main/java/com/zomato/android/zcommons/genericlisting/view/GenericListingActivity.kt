package com.zomato.android.zcommons.genericlisting.view

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.library.zomato.ordering.zomatoAwards.fab.ViewClickDispatcher

/** The generic listing page; its close button closes it. */
class GenericListingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Button(this).apply {
            setText(R.string.close_button_text)
            setOnClickListener(ViewClickDispatcher(this@GenericListingActivity, 7))
        })
    }
}
