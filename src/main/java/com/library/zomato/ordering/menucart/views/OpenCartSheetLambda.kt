/*
 * Opens the cart action bottom sheet through the fragment; the data must be non-null, because `!!`
 * throws otherwise.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.action.OpenCartActionBottomSheetData
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class OpenCartSheetLambda(private val fragment: BaseCartFragment) : Lambda<Unit>(1),
    Function1<OpenCartActionBottomSheetData?, Unit> {
    override fun invoke(it: OpenCartActionBottomSheetData?) {
        fragment.openCartActionBottomSheet(it!!)
    }
}
