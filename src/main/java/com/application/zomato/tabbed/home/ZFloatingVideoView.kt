package com.application.zomato.tabbed.home

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.application.zomato.newRestaurant.view.DispatchClickListener

/** The home's small floating video; its expand icon asks [viewModel] to show the video full size. */
class ZFloatingVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    class ViewModel {
        /** Whether the video is shown full size. */
        val expanded = MutableLiveData(false)

        fun onExpandClicked() {
            expanded.value = true
        }
    }

    var viewModel: ViewModel? = null
    val expandIcon = ImageView(context).also { addView(it) }

    init {
        expandIcon.setOnClickListener(DispatchClickListener(this, 3))
    }
}
