package androidx.camera.camera2.internal

import com.application.zomato.app.ActivityRetainedCImpl
import com.application.zomato.app.ZomatoAppComponent
import io.grpc.internal.Z

/**
 * Shared builder of the app: [kind] tells what it was made for, and [a] is what it builds over
 * (the singleton component for the retained component builder).
 */
class w0(val a: Any?, val kind: Int) : Z {
    constructor(kind: Int) : this(null, kind)

    /**
     * Builds the retained component over the singleton component.
     */
    fun build(): ActivityRetainedCImpl = ActivityRetainedCImpl(a as ZomatoAppComponent)
}
