/*
 * Fetches inventory details for menu items and publishes non-empty results through
 * inventoryLiveData. Each fetch runs as a coroutine tracked by item id, so a new request for an
 * item cancels the pending one. A 500 ms wait before the network call debounces rapid repeats.
 */
package com.library.zomato.ordering.menucart.repo.menuInventory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MenuInventoryDataSource(private val apiService: ApiService, private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO) :
    MenuInventoryRepo {

    private val itemJobs: HashMap<String, Job> = HashMap()
    private val _inventoryLiveData: MutableLiveData<List<InventoryItemDTO>> =
        MutableLiveData()

    override val inventoryLiveData: LiveData<List<InventoryItemDTO>> = _inventoryLiveData

    companion object {
        private var INSTANCE: MenuInventoryDataSource? = null

        /**
         * Later calls return the first instance and ignore the apiService passed to them.
         */
        fun getInstance(apiService: ApiService): MenuInventoryDataSource {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: run {
                    val instance =
                        MenuInventoryDataSource(apiService)
                    INSTANCE = instance
                    instance
                }
            }
        }
    }

    /**
     * Example: calls for item A arrive at 0 ms and 200 ms. The second cancels the first during its
     * delay, so one request goes out at about 700 ms.
     */
    override fun fetchInventoryDetailsForItemId(coroutineScope: CoroutineScope, itemId: String, menuInventoryRequest: MenuInventoryRequest) {
            itemJobs[itemId]?.cancel()
            val exceptionHandler = ExceptionHandler(CoroutineExceptionHandler.Key)

            itemJobs[itemId] =
                coroutineScope.launch(exceptionHandler + ioDispatcher) {
                    delay(500)

                    // Empty or unsuccessful responses post nothing, so observers keep the last
                    // list.
                    getInventoryDetailsForItemId(menuInventoryRequest)?.items
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { _inventoryLiveData.postValue(it) }
                }
    }

    private suspend fun getInventoryDetailsForItemId(menuInventoryRequest: MenuInventoryRequest): InventoryResponse? =
        withContext(ioDispatcher) {
            val response = apiService.getInventoryDetailsForItemId(menuInventoryRequest).execute()
            if (response.isSuccessful) response.body() else null
        }

    /**
     * Its handleException body is empty, so any exception that reaches it is dropped and nothing
     * is posted.
     */
    class ExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            //ignore the exception here
        }

    }
}
