package com.zomato.chatsdk.activities

import android.os.Bundle
import android.widget.Button
import com.zomato.android.zcommons.zStories.StoryClickListener
import com.zomato.chatsdk.baseClasses.BaseAppCompactActivity
import com.zomato.chatsdk.chatuikit.data.ChatSDKDialogViewData
import androidx.lifecycle.ViewModelProvider
import com.zomato.chatsdk.viewmodels.CallbackActivityVM

/** A requested support callback; its restart button asks first (the [EXTRA_ALERT] dialog). */
class CallbackActivity : BaseAppCompactActivity() {
    val alertData: ChatSDKDialogViewData? get() = intent.getSerializableExtra(EXTRA_ALERT) as? ChatSDKDialogViewData

    var viewModel: CallbackActivityVM? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[CallbackActivityVM::class.java]
        setContentView(Button(this).apply {
            text = alertData?.positiveAction?.text
            setOnClickListener(StoryClickListener(this@CallbackActivity, 6))
        })
    }

    companion object {
        const val EXTRA_ALERT = "alert"
    }
}
