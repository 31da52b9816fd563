/*
 * Callback that takes a type-11 ticket's bottom button, which may be null.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type11

import com.zomato.ui.atomiclib.data.button.ButtonData

interface ZTicketSnippetType11Listener {
    fun onTicketSnippetType11BottomButtonClicked(button: ButtonData?)
}
