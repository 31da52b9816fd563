/*
 * Hosts the support chat by creating the activity-scoped view model, watching two of its signals
 * and placing the chat window fragment in a container built in code. A true reset signal opens a
 * reconnect dialog, and a flag on the view model stops a second one from opening while the first
 * is up. Any fallback emission replaces this activity with the callback screen. The intent's
 * extras pass unchanged to the chat window fragment as its arguments.
 */
package com.zomato.chatsdk.activities

import android.content.Intent
import android.os.Bundle
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import androidx.appcompat.app.AlertDialog
import android.widget.FrameLayout
import com.application.zomato.R
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.baseClasses.BaseAppCompactActivity
import com.zomato.chatsdk.viewmodels.ChatSDKMainActivityVM
import androidx.lifecycle.ViewModelProvider

/** The support chat about the order in [EXTRA_ORDER_ID], opened from [EXTRA_SOURCE]: it hosts the chat's window. */
class ChatActivity : BaseAppCompactActivity() {
    var viewModel: ChatSDKMainActivityVM? = null
    /**
     * Kept so that onDestroy can dismiss a dialog that is still showing.
     */
    private var resetChatDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val chatViewModel = ViewModelProvider(this)[ChatSDKMainActivityVM::class.java]
        viewModel = chatViewModel
        // A false value is ignored. showResetChatDialog sets the live data back to false, so the
        // value re-delivered after recreation does not reopen the dialog.
        chatViewModel.showChatResetDialogLiveData.observe(this) { show -> if (show) showResetChatDialog(chatViewModel) }
        // Once the connection is given up, the callback page (offering a retry) takes the chat's place.
        chatViewModel.fallbackLiveData.observe(this) {
            // Once finish() has run, isFinishing is true, so a later fallback emission does not
            // start another callback screen.
            if (!isFinishing) {
                startActivity(Intent(this, CallbackActivity::class.java).putExtra(CallbackActivity.EXTRA_BUTTON, ChatBaseAction("retry_callback")))
                finish()
            }
        }
        setContentView(FrameLayout(this).apply { id = R.id.chat_window_container })
        // Adds the fragment only on a fresh start. After recreation the fragment manager restores
        // the existing window, and replacing it again would discard that state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.chat_window_container, ChatMainWindowFragment().apply { arguments = intent.extras })
                .commit()
        }
    }

    /** Asks whether to reconnect the chat; either answer closes the dialog. */
    private fun showResetChatDialog(chatViewModel: ChatSDKMainActivityVM) {
        // The flag lives on the view model, so it outlasts recreation. The dismiss listener clears
        // it, and that listener runs for either button and for a dismiss in onDestroy.
        if (chatViewModel.showChatResetDialog) return
        chatViewModel.showChatResetDialog = true
        chatViewModel.showChatResetDialogLiveData.value = false
        resetChatDialog = AlertDialog.Builder(this)
            .setMessage(R.string.h7_chat_reset_message)
            .setPositiveButton(R.string.h7_retry) { _, _ -> chatViewModel.reconnect() }
            .setNegativeButton(android.R.string.cancel, null)
            .setOnDismissListener { chatViewModel.showChatResetDialog = false }
            .show()
    }

    /**
     * Dismissed before super so the dialog's window does not outlive the activity.
     */
    override fun onDestroy() {
        resetChatDialog?.dismiss()
        resetChatDialog = null
        super.onDestroy()
    }

    companion object {
        const val EXTRA_SOURCE = "source"
        const val EXTRA_ORDER_ID = "order_id"
    }
}
