/*
 * Handles a back press by passing this callback to the function given at construction.
 */
package androidx.activity

class LambdaBackCallback(enabled: Boolean, function: (OnBackPressedCallback) -> Unit) : OnBackPressedCallback(enabled) {
    @JvmField
    val d: (OnBackPressedCallback) -> Unit = function

    override fun handleOnBackPressed() {
        d.invoke(this)
    }
}
