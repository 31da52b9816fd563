package com.zomato.zdatakit.interfaces

/** Told of a task's progress and of its reset. */
interface ProgressListener {
    fun onProgress(i: Int)
    fun onReset()
}
