/*
 * Dismisses the fragment's bottom sheet when fired; the argument is ignored, and a missing host
 * does nothing.
 */
package com.library.zomato.ordering.menucart.views

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class CartSheetDismissLambda(private val fragment: BaseCartFragment) : Lambda<Unit>(1),
    Function1<Unit?, Unit> {
    override fun invoke(it: Unit?) {
        val bundle = fragment.getBottomSheetHost()
        bundle?.dismissBottomSheet()
    }
}
