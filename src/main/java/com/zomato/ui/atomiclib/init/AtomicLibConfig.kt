package com.zomato.ui.atomiclib.init

/** The UI library's settings: the headers each media request carries ([getDataSpecParams]). */
class AtomicLibConfig {
    private val dataSpecParams = HashMap<String, String>()

    fun getDataSpecParams(): Map<String, String> = dataSpecParams
}
