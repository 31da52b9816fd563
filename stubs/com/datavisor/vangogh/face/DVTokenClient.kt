package com.datavisor.vangogh.face

/** Stand-in for DataVisor's device token client (not served): [InitResultListener] is told the token or a failure code. */
class DVTokenClient {
    fun interface InitResultListener {
        fun onResult(dvToken: String?, failureCode: Int)
    }
}
