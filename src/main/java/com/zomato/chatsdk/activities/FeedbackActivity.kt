package com.zomato.chatsdk.activities

import android.os.Bundle
import android.widget.Button
import com.application.zomato.R
import com.zomato.android.zcommons.zStories.StoryClickListener
import com.zomato.chatsdk.baseClasses.BaseAppCompactActivity

/** The chat's feedback screen; its close button goes back. */
class FeedbackActivity : BaseAppCompactActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Button(this).apply {
            setText(R.string.h1_close)
            setOnClickListener(StoryClickListener(this@FeedbackActivity, 7))
        })
    }
}
