/*
 * Sends a POST to tokenisation/opt_in through a service from RetrofitHelper and reports progress
 * in state. Loading is set at once, before the request is sent. The callback then posts Success
 * with the parsed body, or Failure with a message.
 */
package payments.zomato.paymentkit.tokenisation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.annotations.SerializedName
import com.library.zomato.commonskit.RetrofitHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.POST

/** The opt-in sheet's view model: [optIn] asks the backend to save the user's cards as tokens. */
class TokenisationOptInViewModel : ViewModel() {
    /** The backend's answer: [status] "success" when the user opted in, else why not in [message]. */
    data class OptInResponse(
        @SerializedName("status") val status: String? = null,
        @SerializedName("message") val message: String? = null
    )

    /**
     * Each optIn call moves state through Loading and then through one of Success or Failure.
     */
    sealed class TokenisationOptInState {
        data class Success(val response: OptInResponse) : TokenisationOptInState()

        data class Failure(val message: String?) : TokenisationOptInState()

        object Loading : TokenisationOptInState()
    }

    interface Service {
        @POST("tokenisation/opt_in")
        fun optIn(): Call<OptInResponse>
    }

    val state = MutableLiveData<TokenisationOptInState>()

    fun optIn() {
        // Set with value, not postValue, so optIn must be called on the main thread.
        state.value = TokenisationOptInState.Loading
        RetrofitHelper.createService(Service::class.java).optIn().enqueue(object : Callback<OptInResponse> {
            override fun onResponse(call: Call<OptInResponse>, response: Response<OptInResponse>) {
                // body() is null for a non-2xx response, so an HTTP error becomes Failure carrying
                // the response's reason phrase.
                val body = response.body()
                // postValue hands the value to the main thread; if two posts arrive before it
                // runs, only the last is delivered.
                state.postValue(
                    if (body != null) TokenisationOptInState.Success(body)
                    else TokenisationOptInState.Failure(response.message())
                )
            }

            // Network and parse errors arrive here; t.message may be null, so Failure can hold
            // null.
            override fun onFailure(call: Call<OptInResponse>, t: Throwable) =
                state.postValue(TokenisationOptInState.Failure(t.message))
        })
    }
}
