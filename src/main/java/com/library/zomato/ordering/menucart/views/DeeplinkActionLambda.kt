/*
 * Passes each deeplink action it receives straight to the cart fragment's handleDeeplinkAction,
 * with no checks of its own.
 */
package com.library.zomato.ordering.menucart.views

import com.zomato.ui.lib.data.action.DeeplinkActionData
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class DeeplinkActionLambda(private val fragment: BaseCartFragment) : Lambda<Unit>(1),
    Function1<DeeplinkActionData, Unit> {
    override fun invoke(it: DeeplinkActionData) {
        fragment.handleDeeplinkAction(it)
    }
}
