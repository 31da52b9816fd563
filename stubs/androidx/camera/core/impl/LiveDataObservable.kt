package androidx.camera.core.impl

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Stand-in for CameraX's LiveData-backed observable (CameraX is not served here): [a] holds the
 * value; each observer is registered on it through an adapter [a_2].
 */
class LiveDataObservable<T> {
    @JvmField
    val a = MutableLiveData<T>()

    /** Passes each new value of the live data on to [onNewData]. */
    class a_2<T>(private val onNewData: (T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) = onNewData(value)
    }
}
