/*
 * When fired, dismisses the bottom sheet tagged MakeOrderCancelDialogV2, but only if the host
 * activity is alive.
 */
package com.library.zomato.ordering.menucart.views

import com.zomato.android.zcommons.baseClasses.BaseBottomSheetProviderFragment
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class MakeOrderCancelDismissLambda(private val fragment: BaseCartFragment) : Lambda<Unit>(1),
    Function1<Unit?, Unit> {
    override fun invoke(it: Unit?) {
        // A null activity makes both checks false through the elvis defaults, so nothing runs; the
        // safe cast also skips fragments of another type.
        if (fragment.getFragmentActivity()?.isFinishing?.not() ?: false && fragment.getFragmentActivity()?.isDestroyed?.not() ?: false) {
            (fragment.getFragmentActivity()?.supportFragmentManager?.findFragmentByTag("MakeOrderCancelDialogV2") as? BaseBottomSheetProviderFragment)?.dismiss()
        }
    }
}
