package com.zomato.android.zmediakit.photos.photos.tasks

import android.content.Context
import android.os.AsyncTask
import java.io.File

/**
 * Loads the photos the camera took ([paths]) off the main thread: the files that exist, in order,
 * go to [listener].
 */
@Suppress("DEPRECATION")
class CameraPhotosLoadTask(
    private val paths: List<String>?,
    private val listener: Listener?,
    context: Context
) : AsyncTask<Void, Void, ArrayList<String>>() {
    interface Listener {
        fun onPhotosLoaded(paths: ArrayList<String>)
    }

    private val appContext = context.applicationContext

    @Deprecated("Deprecated in Java")
    override fun doInBackground(vararg params: Void?): ArrayList<String> =
        ArrayList(paths.orEmpty().filter { File(it).exists() })

    @Deprecated("Deprecated in Java")
    override fun onPostExecute(result: ArrayList<String>) {
        listener?.onPhotosLoaded(result)
    }
}
