package com.library.zomato.ordering.fullScreenVideoType1.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.calvizo.calvizoCommonsKit.ui.snippets.typepromisetime.SwitchingClickListener

/** A full-screen video; a tap on its controls runs the controls' click action. */
class FullScreenVideoPlayer0Fragment : Fragment() {
    class VideoControlsVM(var clickAction: (() -> Unit)? = null)

    class ViewModel(val videoControlsVM: VideoControlsVM? = VideoControlsVM())

    var viewModel: ViewModel? = ViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { setOnClickListener(SwitchingClickListener(this@FullScreenVideoPlayer0Fragment, 18)) }
}
