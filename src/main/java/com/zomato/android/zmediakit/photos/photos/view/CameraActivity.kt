/*
 * Builds a camera page in code: a done button, a back button on the end edge and a hidden progress
 * bar, all in one frame. Taps on the two buttons go to dispatchers along with this activity and a
 * code. onPhotosSelected is the exit here. It returns the path list as the result and closes the
 * page, whether the paths arrive directly or from CameraPhotosLoadTask through taskListener.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.library.zomato.ordering.zomatoAwards.fab.ViewClickDispatcher
import com.zomato.android.zcommons.genericlisting.view.ClickDispatchListener
import com.zomato.android.zmediakit.photos.photos.tasks.CameraPhotosLoadTask

/**
 * The camera page: its done button hands the photos taken back to the caller ([EXTRA_PATHS]),
 * loading them first when [ViewModel.processInBackground].
 */
class CameraActivity : AppCompatActivity() {
    /**
     * Built once in onCreate from the launching intent; processInBackground is false when the
     * intent lacks the extra.
     */
    class ViewModel(val processInBackground: Boolean) {
        val selectedPaths = ArrayList<String>()
    }

    var viewModel: ViewModel? = null
    var progressView: View? = null
    /**
     * A background load's result goes straight to onPhotosSelected, so loaded paths leave the page
     * the same way as paths handed over directly.
     */
    val taskListener = object : CameraPhotosLoadTask.Listener {
        override fun onPhotosLoaded(paths: ArrayList<String>) = onPhotosSelected(paths)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModel(intent.getBooleanExtra(EXTRA_PROCESS_IN_BACKGROUND, false))
        setContentView(FrameLayout(this).apply {
            addView(Button(context).apply {
                setText(R.string.scratch_card_done)
                setOnClickListener(ViewClickDispatcher(this@CameraActivity, 19))
            })
            addView(Button(context).apply {
                setText(R.string.h1_back)
                setOnClickListener(ClickDispatchListener(this@CameraActivity, 7))
            }, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.END))
            progressView = ProgressBar(context).apply { visibility = View.GONE }.also { addView(it) }
        })
    }

    fun onPhotosSelected(paths: ArrayList<String>) {
        // The list goes back exactly as given, including when it is empty; the result is RESULT_OK
        // either way.
        setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra(EXTRA_PATHS, paths))
        finish()
    }

    companion object {
        const val EXTRA_PATHS = "paths"
        const val EXTRA_PROCESS_IN_BACKGROUND = "process_in_background"
    }
}
