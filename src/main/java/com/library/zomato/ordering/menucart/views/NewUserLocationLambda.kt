/*
 * Hands a new-user location config to the cart view model, first recording the order cart as the
 * location search source when the fragment has a cart context.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.commonskit.commons.ZConsumerTracker
import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.library.locations.newuser.models.NewUserLocationInitConfig
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class NewUserLocationLambda(private val fragment: BaseCartFragment) : Lambda<Unit>(1),
    Function1<NewUserLocationInitConfig, Unit> {
    override fun invoke(newUserLocationInitConfig: NewUserLocationInitConfig) {
        // Without a cart context only the tracking is skipped; the config is still forwarded
        // below.
        if (fragment.getCartContext() != null) {
            ZConsumerTracker.trackLocationSearchSource(LocationSearchSource.ORDER_CART.source)
        }
        fragment.getViewModel()
            .handleNewUserLocationConfig(newUserLocationInitConfig)
    }
}
