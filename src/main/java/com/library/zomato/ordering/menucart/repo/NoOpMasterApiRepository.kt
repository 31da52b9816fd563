/*
 * Provides a MasterApiRepository whose methods do nothing or return fixed answers, so code holding
 * it runs without a real master API.
 */
package com.library.zomato.ordering.menucart.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.library.zomato.ordering.data.MasterApiResponseData
import com.zomato.commons.network.Resource
import java.util.HashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

class NoOpMasterApiRepository : MasterApiRepository {

    /**
     * Nothing in this class posts to this field. Observers of getMasterResponse therefore see only
     * values that outside code sets on it.
     */
    val masterResponseLiveData: MutableLiveData<Resource<MasterApiResponseData>> = MutableLiveData()

    private val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    override fun onStatusChanged(status: Int) {
        // No Op
    }

    override fun setLoading(loading: Boolean) {
        // No Op
    }

    override fun isValidIndex(index: Int): Boolean = true

    override fun applyFilters(responseMap: HashMap<*, *>?, filter: CartFilter?): Boolean = false

    override fun getMasterResponse(): LiveData<Resource<MasterApiResponseData>> {
        return masterResponseLiveData
    }

    /**
     * Neither launch method runs its block; callers get null instead of a Job.
     */
    override fun launchCoroutine(block: suspend () -> Unit): Job? = null

    override fun launchCoroutineWithContext(
        element: CoroutineContext.Element,
        block: suspend () -> Unit
    ): Job? = null
}
