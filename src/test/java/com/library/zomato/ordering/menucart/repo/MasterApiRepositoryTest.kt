/*
 * Checks that a value set on MasterApiRepository's response LiveData is the same object
 * getMasterResponse returns. Also checks that launchCoroutine returns null without running its
 * block.
 */
package com.library.zomato.ordering.menucart.repo

import com.library.zomato.ordering.data.MasterApiResponseData
import com.zomato.commons.network.Resource
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MasterApiRepositoryTest {

    @Test
    fun pushedResponseReachesReadersAndNothingIsLaunched() {
        val repository = MasterApiRepository.create()
        val response = Resource.success(MasterApiResponseData())
        // Setting value directly is allowed because Robolectric runs the test on the main thread.
        repository.masterResponseLiveData.value = response
        assertSame(response, repository.getMasterResponse().value)

        var ran = false
        // A null result together with ran staying false shows the block was never executed.
        assertNull(repository.launchCoroutine { ran = true })
        assertFalse(ran)
    }
}
