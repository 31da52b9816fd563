package com.zomato.android.zcommons.baseClasses

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A bottom sheet that may refuse to be dismissed from outside while [dismissBlocked] is set. */
open class BaseSheet : BottomSheetDialogFragment() {
    var dismissBlocked = false

    open fun isDismissBlocked(): Boolean = dismissBlocked
}
