package com.zomato.ui.android.nitro.snippets.user.data

import com.zomato.android.zcommons.genericForm.DispatchingCallback

/** A user row of the UI kit: the user [name], whose follow button reports its toggles. */
class UserSnippetViewModel(val name: String?) {
    val followToggleListener = DispatchingCallback(this, 13)
}
