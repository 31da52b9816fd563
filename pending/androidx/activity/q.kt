package androidx.activity

class q(enabled: Boolean, function: (o) -> Unit) : o(enabled) {
    @JvmField
    val d: (o) -> Unit = function

    /**
     * Passes this instance itself to the lambda.
     */
    override fun d() {
        d.invoke(this)
    }
}
