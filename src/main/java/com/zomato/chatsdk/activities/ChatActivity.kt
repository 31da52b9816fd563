package com.zomato.chatsdk.activities

import android.os.Bundle
import android.widget.FrameLayout
import com.application.zomato.R
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.baseClasses.BaseAppCompactActivity
import com.zomato.chatsdk.viewmodels.ChatSDKMainActivityVM
import androidx.lifecycle.ViewModelProvider

/** The support chat about the order in [EXTRA_ORDER_ID], opened from [EXTRA_SOURCE]: it hosts the chat's window. */
class ChatActivity : BaseAppCompactActivity() {
    var viewModel: ChatSDKMainActivityVM? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[ChatSDKMainActivityVM::class.java]
        setContentView(FrameLayout(this).apply { id = R.id.chat_window_container })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.chat_window_container, ChatMainWindowFragment().apply { arguments = intent.extras })
                .commit()
        }
    }

    companion object {
        const val EXTRA_SOURCE = "source"
        const val EXTRA_ORDER_ID = "order_id"
    }
}
