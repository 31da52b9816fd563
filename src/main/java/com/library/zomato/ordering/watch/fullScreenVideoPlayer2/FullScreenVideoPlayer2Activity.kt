package com.library.zomato.ordering.watch.fullScreenVideoPlayer2

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.viewholders.ClickDispatcher

/** The full-screen video player; its close button goes back. */
class FullScreenVideoPlayer2Activity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Button(this).apply {
            setText(R.string.close_button_text)
            setOnClickListener(ClickDispatcher(this@FullScreenVideoPlayer2Activity, 25))
        })
    }
}
