/*
 * Passes the special instruction result to the fragment's handler without any changes.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.models.SpecialInstructionResult

internal class SpecialInstructionsHandler(private val fragment: BaseCartFragment) : (SpecialInstructionResult) -> Unit {
    override fun invoke(specialInstructions: SpecialInstructionResult) {
        fragment.handleSpecialInstructions(specialInstructions)
    }
}
