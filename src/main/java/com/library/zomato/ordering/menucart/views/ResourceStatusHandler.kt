/*
 * Maps a resource status to cart view model work. Success fetches the current cart and clears the
 * pending fetch flag. Loading and error post matching states to the cart calculation progress live
 * data.
 */
package com.library.zomato.ordering.menucart.views

import com.zomato.commons.network.Resource

internal class ResourceStatusHandler(private val fragment: BaseCartFragment) : (Resource.Status) -> Unit {
    override fun invoke(it: Resource.Status) {
        fragment.cartViewModel()?.apply {
            when (it) {
                Resource.Status.SUCCESS -> {
                    cartRepo.fetchCurrentCart()
                    fetchPending = false
                }

                Resource.Status.LOADING -> cartRepo.calculateCartProgressLiveData.postValue(
                    Resource.loading(null)
                )

                // The posted error carries no data and an empty message.
                Resource.Status.ERROR -> cartRepo.calculateCartProgressLiveData.postValue(
                    Resource.error(null, "")
                )

                else -> {}
            }
        }
    }
}
