package com.zomato.android.zcommons.init

object CommonsInit {
    /** Set by the app when it starts. */
    @JvmStatic
    lateinit var communicator: CommonsCommunicator
}
