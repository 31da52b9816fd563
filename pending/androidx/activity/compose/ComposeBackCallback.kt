package androidx.activity.compose

import androidx.activity.o
import androidx.compose.runtime.E
import androidx.compose.runtime.Z

import kotlin.Unit
import kotlin.jvm.functions.Function0

/** Back callback that invokes the latest handler held in compose state. */
class ComposeBackCallback(
    handlerState: E<Function0<Unit>>,
    enabled: Boolean
) : o(enabled) {
    val handlerState: Z<Function0<Unit>> = handlerState

    /**
     * The state is read on every call, so a handler replaced after this callback was registered is
     * the one that runs.
     */
    override fun d() {
        handlerState.getValue().invoke();
    }
}
