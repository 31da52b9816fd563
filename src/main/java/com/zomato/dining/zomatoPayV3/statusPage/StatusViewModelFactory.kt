/*
 * Builds the status page view model by hand. It wires the fragment's initModel together with a
 * repository over a Retrofit ZPayApiService created for "DiningSdk" and a new curator. It returns
 * a ZPayDiningStatusVMImpl cast to T, whatever modelClass asks for.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.dining.zomatoPayV2.ZPayApiService
import com.zomato.dining.zomatoPayV3.statusPage.domain.ZPayDiningStatusCuratorImpl
import com.zomato.dining.zomatoPayV3.statusPage.domain.ZPayDiningStatusRepository
import com.zomato.dining.zomatoPayV3.statusPage.domain.ZPayDiningStatusVMImpl

class StatusViewModelFactory(val fragment: ZPayDiningStatusFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ZPayDiningStatusVMImpl(fragment.initModel,
            ZPayDiningStatusRepository(
                RetrofitHelper.createService(
                    ZPayApiService::class.java,
                    "DiningSdk"
                )
            ), ZPayDiningStatusCuratorImpl()) as T
    }
}
