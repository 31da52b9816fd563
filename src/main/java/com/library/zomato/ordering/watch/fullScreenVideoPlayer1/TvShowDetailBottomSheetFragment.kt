/*
 * Shows a bottom sheet whose only view is a close button. The button's taps go to a
 * ClickDispatcher built with this fragment and the code 24.
 */
package com.library.zomato.ordering.watch.fullScreenVideoPlayer1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.menucart.rv.viewholders.ClickDispatcher

/** A show's details over the player; its close button takes the sheet away. */
class TvShowDetailBottomSheetFragment : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(inflater.context).apply {
            setText(R.string.close_button_text)
            // What a tap does is decided inside ClickDispatcher. This fragment keeps no click
            // logic of its own.
            setOnClickListener(ClickDispatcher(this@TvShowDetailBottomSheetFragment, 24))
        }
}
