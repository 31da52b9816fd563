/*
 * Each loadPage call starts a coroutine that fetches the page through the repository. It then
 * publishes the response, its header and the curated rows to three LiveData for the screen.
 * onCleared cancels the scope, so no fetch still running posts after the model is cleared.
 */
package com.zomato.dining.zomatoPayV3.statusPage.domain

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.dining.zomatoPayV3.statusPage.StatusExceptionHandler
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusHeaderData
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusResponse
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** Loads the pay status page of [initModel]'s order (or booking) and gives its rows to the screen. */
class ZPayDiningStatusVMImpl(
    val initModel: ZPayDiningStatusInitModel?,
    private val repository: ZPayDiningStatusRepository,
    private val curator: ZPayDiningStatusCuratorImpl
) : ViewModel() {
    val pageData = MutableLiveData<ZPayDiningStatusResponse>()
    val rvItemsLD = MutableLiveData<List<UniversalRvData>>()
    val headerLD = MutableLiveData<ZPayDiningStatusHeaderData?>()

    /**
     * Under the SupervisorJob, one failed load does not cancel the scope, so later loadPage calls
     * still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main + StatusExceptionHandler(CoroutineExceptionHandler))

    fun loadPage(params: Map<String, String>) {
        scope.launch {
            // Booking values are turned into strings. The order id comes from the init model
            // first, else from the booking's "order_id". In params + booking the booking wins on a
            // shared key: params {"a":"1"} with booking {"a":2} sends "a"="2".
            val booking = initModel?.bookingStatusData.orEmpty().mapValues { it.value.toString() }
            val response = repository.fetchStatusPage(initModel?.orderId ?: booking["order_id"], params + booking)
            // These run on the main dispatcher, so value is set directly, in this order.
            pageData.value = response
            headerLD.value = response.header
            rvItemsLD.value = curator.curateItems(response)
        }
    }

    override fun onCleared() {
        scope.cancel()
    }
}
