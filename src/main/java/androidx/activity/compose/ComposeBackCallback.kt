package androidx.activity.compose

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import kotlin.Unit
import kotlin.jvm.functions.Function0

/** Back callback that invokes the latest handler held in compose state. */
class ComposeBackCallback(
    handlerState: MutableState<Function0<Unit>>,
    enabled: Boolean
) : OnBackPressedCallback(enabled) {
    val handlerState: State<Function0<Unit>> = handlerState

    /**
     * The state is read on every call, so a handler replaced after this callback was registered is
     * the one that runs.
     */
    override fun handleOnBackPressed() {
        handlerState.value.invoke();
    }
}
