package com.zomato.android.zcommons.genericForm

import android.os.Bundle
import android.widget.CheckedTextView
import androidx.appcompat.app.AppCompatActivity
import com.library.zomato.ordering.zomatoAwards.fab.ViewClickDispatcher

/** A form page; its check box flips on a tap. */
open class BaseGenericFormActivity : AppCompatActivity() {
    var compoundButton: CheckedTextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        compoundButton = CheckedTextView(this).apply {
            setCheckMarkDrawable(android.R.drawable.checkbox_off_background)
            setOnClickListener(ViewClickDispatcher(this@BaseGenericFormActivity, 6))
        }
        setContentView(compoundButton)
    }
}
