/*
 * Declares what a master-API repository offers: the master response as LiveData, status and
 * loading updates, index checks, filter application and coroutine launching.
 */
package com.library.zomato.ordering.menucart.repo

import androidx.lifecycle.LiveData
import com.library.zomato.ordering.data.MasterApiResponseData
import com.zomato.commons.network.Resource
import java.util.HashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

interface MasterApiRepository {
    fun getMasterResponse(): LiveData<Resource<MasterApiResponseData>>

    fun onStatusChanged(status: Int)
    fun isValidIndex(index: Int): Boolean
    fun launchCoroutine(block: suspend () -> Unit): Job?
    fun launchCoroutineWithContext(element: CoroutineContext.Element, block: suspend () -> Unit): Job?
    fun applyFilters(responseMap: HashMap<*,*>?, filter: CartFilter? = null): Boolean
    fun setLoading(isLoading: Boolean)
    /**
     * The factory builds only NoOpMasterApiRepository, so create() returns an object whose methods
     * do nothing or return fixed values.
     */
    companion object Factory{
        fun create(): NoOpMasterApiRepository = NoOpMasterApiRepository()
    }
}
