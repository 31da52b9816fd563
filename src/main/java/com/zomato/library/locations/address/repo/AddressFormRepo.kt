package com.zomato.library.locations.address.repo

import com.zomato.library.locations.address.network.AddressFormDataFetcherImpl

/**
 * The address form's data, fetched through [fetcher].
 */
class AddressFormRepo(val fetcher: AddressFormDataFetcherImpl)
