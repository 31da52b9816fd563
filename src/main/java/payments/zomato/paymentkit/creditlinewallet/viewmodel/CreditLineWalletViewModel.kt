package payments.zomato.paymentkit.creditlinewallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.zomato.commonskit.RetrofitHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET

/**
 * The credit-line wallet's view model: a tap on sign-up asks the screen to open the sign-up flow,
 * and [state] holds the wallet's terms as the backend gives them.
 */
class CreditLineWalletViewModel : ViewModel() {
    val openSignUpEvent = MutableLiveData<Boolean>()
    val state = MutableLiveData<CreditLineWalletState>()

    interface Service {
        @GET("credit_line_wallet/details")
        fun getDetails(): Call<CreditLineWalletData>
    }

    fun onSignUpClicked() {
        openSignUpEvent.value = true
    }

    /** Loads the terms: none in the answer is [CreditLineWalletState.Empty]. */
    fun loadDetails() {
        RetrofitHelper.createService(Service::class.java).getDetails().enqueue(object : Callback<CreditLineWalletData> {
            override fun onResponse(call: Call<CreditLineWalletData>, response: Response<CreditLineWalletData>) {
                val data = response.body()
                state.postValue(
                    when {
                        !response.isSuccessful -> CreditLineWalletState.Failed
                        data == null || data.getCreditLimitAmount() == null -> CreditLineWalletState.Empty
                        else -> CreditLineWalletState.Loaded(data)
                    }
                )
            }

            override fun onFailure(call: Call<CreditLineWalletData>, t: Throwable) = state.postValue(CreditLineWalletState.Failed)
        })
    }
}
