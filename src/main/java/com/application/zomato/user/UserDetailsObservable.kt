package com.application.zomato.user

import androidx.databinding.BaseObservable
import com.application.zomato.activities.addplace.TextWatcherAdapter

/** A user detail being edited in a bound field: [dataChanged] says whether it differs from [initialText], the value it opened with. */
class UserDetailsObservable(val initialText: String?) : BaseObservable() {
    var dataChanged = false
        private set

    /** Watches the bound field's text. */
    val textWatcher = TextWatcherAdapter(this, 2)

    fun setDataChanged(changed: Boolean) {
        dataChanged = changed
    }
}
