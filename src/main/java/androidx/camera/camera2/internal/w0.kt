package androidx.camera.camera2.internal

import com.application.zomato.app.ActivityRetainedCImpl
import com.application.zomato.app.ZomatoAppComponent
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import io.grpc.internal.Z

/**
 * Shared builder of the app: [kind] tells what it was made for, and [a] is what it builds over
 * (the singleton component for the retained component builder). As a function (kind 1), a picture's
 * submitted captures end in a picture future with no value.
 */
class w0(val a: Any?, val kind: Int) : Z, AsyncFunction<Any?, Any?> {
    constructor(kind: Int) : this(null, kind)

    /**
     * Builds the retained component over the singleton component.
     */
    fun build(): ActivityRetainedCImpl = ActivityRetainedCImpl(a as ZomatoAppComponent)

    override fun apply(input: Any?): ListenableFuture<Any?> = Futures.immediateFuture(null)
}
