package com.application.zomato.user.drawer

/**
 * Wraps a lambda so it can be passed wherever a Runnable is expected.
 */
class DrawerRunnable(
    val action: () -> Unit,
    val actionType: Int
) : Runnable {
    // Every action type runs the action the same way.
    override fun run() {
        action.invoke()
    }
}
