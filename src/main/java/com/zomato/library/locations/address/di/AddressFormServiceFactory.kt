/*
 * Provides the address form's backend service, which RetrofitHelper creates from the
 * AddressFormService interface on each call.
 */
package com.zomato.library.locations.address.di

import com.library.zomato.commonskit.RetrofitHelper
import com.zomato.library.locations.address.network.AddressFormService

object AddressFormServiceFactory {
    fun provide(module: AddressFormModule): AddressFormService =
        RetrofitHelper.createService(AddressFormService::class.java)
}
