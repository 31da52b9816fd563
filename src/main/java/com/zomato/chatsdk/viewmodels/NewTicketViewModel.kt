package com.zomato.chatsdk.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.commons.network.retrofit.RetrofitHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** A new support ticket: the [description] typed, sent by the page's right button. */
class NewTicketViewModel : ViewModel() {
    interface Service {
        @POST("chat/tickets")
        fun createTicket(@Body body: Map<String, String?>): Call<Any>
    }

    val description = MutableLiveData<String>()

    /** Whether the ticket was created, once the backend answers. */
    val ticketCreated = MutableLiveData<Boolean>()

    fun onRightButtonClicked() {
        RetrofitHelper.createService(Service::class.java, "chat").createTicket(mapOf("description" to description.value))
            .enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) = ticketCreated.postValue(response.isSuccessful)

                override fun onFailure(call: Call<Any>, t: Throwable) = ticketCreated.postValue(false)
            })
    }
}
