package com.zomato.gamification.handcricket.lobby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.zomato.dining.smartView.SwitchRunnable

/** The hand-cricket lobby: its content fades in once the screen is up. */
class HCLobbyFragment : Fragment() {
    var rootLayout: View? = null
    /** Set once the content has faded in. */
    var isContentShown = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).also {
            it.visibility = View.INVISIBLE
            rootLayout = it
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.post(SwitchRunnable(this, 3))
    }
}
