/*
 * Shows a close button above a vertical RecyclerView. The intent's start position is handed to a
 * DeferredTaskRunnable that is posted to the list. currentPosition can only change through
 * updateCurrentPosition.
 */
package com.library.zomato.ordering.watch.fullScreenVideoPlayer2

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.library.zomato.ordering.home.bounceback.DeferredTaskRunnable
import com.library.zomato.ordering.menucart.rv.viewholders.ClickDispatcher

/**
 * The full-screen video player; its close button goes back. Its list of videos opens at the one of
 * extra [EXTRA_POSITION].
 */
class FullScreenVideoPlayer2Activity : AppCompatActivity() {
    /**
     * This is lateinit and assigned in onCreate, so reading it before then throws.
     */
    lateinit var rv: RecyclerView

    /** The video in view. */
    var currentPosition = 0
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The LinearLayoutManager lays the list out top to bottom, so with no posted task it opens
        // at position 0.
        rv = RecyclerView(this).apply { layoutManager = LinearLayoutManager(this@FullScreenVideoPlayer2Activity) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply {
                setText(R.string.close_button_text)
                // The close button's tap goes to a ClickDispatcher built with this activity and
                // the code 25.
                setOnClickListener(ClickDispatcher(this@FullScreenVideoPlayer2Activity, 25))
            })
            addView(rv, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        })
        val position = intent.getIntExtra(EXTRA_POSITION, 0)
        // Position 0, a negative position and a missing extra post nothing. Posting runs the task
        // on the list's message queue after this method returns.
        if (position > 0) rv.post(DeferredTaskRunnable(10, this, position))
    }

    /**
     * This is the only writer of currentPosition. The value is not checked against the list's
     * size.
     */
    fun updateCurrentPosition(position: Int) {
        currentPosition = position
    }

    companion object {
        const val EXTRA_POSITION = "position"
    }
}
