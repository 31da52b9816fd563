package com.zomato.android.zcommons.aerobar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Holds the bars the aerobar shows; [aeroBars] is what the screens observe.
 */
class AeroBarManager private constructor() {
    private val bars = MutableLiveData<List<AeroBarData>>(emptyList())
    val aeroBars: LiveData<List<AeroBarData>> get() = bars

    /**
     * Whether one aerobar shows the carts of several restaurants at once.
     */
    var multiCartAeroBarEnabled: Boolean
        get() = AeroBarConfig.multiCartAeroBarEnabled
        set(value) {
            AeroBarConfig.multiCartAeroBarEnabled = value
        }

    fun isMultiCartAeroBarEnabled(): Boolean = multiCartAeroBarEnabled

    fun setAeroBars(list: List<AeroBarData>) {
        bars.value = list
    }

    /** Shows the bars afresh, as they are. */
    fun update() {
        bars.value = bars.value
    }

    fun removeAeroBar(data: AeroBarData) {
        bars.value = bars.value.orEmpty().filter { it !== data }
    }

    companion object {
        @JvmStatic
        val instance: AeroBarManager by lazy { AeroBarManager() }

        /** Shows [manager]'s bars afresh (SwitchDispatchRunnable kind 17). */
        @JvmStatic
        fun handleUpdate(manager: AeroBarManager) = manager.update()

        /** Whether the multi-cart aerobar is on. */
        @JvmStatic
        fun getFlag(): Boolean = instance.multiCartAeroBarEnabled
    }
}
