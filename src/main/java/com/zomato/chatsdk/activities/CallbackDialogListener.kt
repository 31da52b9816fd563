package com.zomato.chatsdk.activities

/** The callback screen's dialog listener, as the screen's footer button names it. */
typealias CallbackDialogListener = ChatDialogListener
