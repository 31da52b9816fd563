/*
 * Retrofit declaration of the POST call that sends a MenuInventoryRequest as its body and answers
 * with an InventoryResponse.
 */
package com.library.zomato.ordering.menucart.repo.menuInventory

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The backend's menu inventory endpoint.
 */
interface ApiService {
    @POST("menu/inventory")
    fun getInventoryDetailsForItemId(@Body menuInventoryRequest: MenuInventoryRequest): Call<InventoryResponse>
}
