package com.zomato.chatsdk.activities

import com.zomato.chatsdk.activities.fragments.base.ChatSDKDialogFragment

/** The callback screen's restart dialog: yes asks for the callback afresh, the other button just closes it. */
class ChatDialogListener(private val activity: CallbackActivity) : ChatSDKDialogFragment.Listener {
    override fun onPositiveButtonClicked(dialog: ChatSDKDialogFragment) {
        dialog.dismiss()
        activity.recreate()
    }

    override fun onNeutralButtonClicked(dialog: ChatSDKDialogFragment) {
        dialog.dismiss()
    }
}
