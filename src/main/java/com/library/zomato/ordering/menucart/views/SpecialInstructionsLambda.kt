/*
 * Passes special-instruction data, null included, straight to the cart view model's
 * updateSpecialInstructions without checking the activity state.
 */
package com.library.zomato.ordering.menucart.views

import com.zomato.crystal.data.SpecialInstructionsV2Data
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class SpecialInstructionsLambda(private val fragment: BaseCartFragment) : Lambda<Unit>(1),
    Function1<SpecialInstructionsV2Data?, Unit> {
    override fun invoke(data: SpecialInstructionsV2Data?) {
        fragment.getViewModel().updateSpecialInstructions(data)
    }
}
