package payments.zomato.paymentkit.tokenisation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The card tokenisation page's view model: [fetchData] loads the page's cards from its source. */
class TokenisationViewModel(private val source: () -> List<String>) : ViewModel() {
    val cards = MutableLiveData<List<String>>()

    fun fetchData() {
        cards.value = source()
    }
}
