package com.zomato.ui.atomiclib.data.zbutton

/** What a button row stands for, when the app treats it apart from other buttons. */
enum class ZButtonItemDataIdentifier {
    OPEN_O2_MENU
}
