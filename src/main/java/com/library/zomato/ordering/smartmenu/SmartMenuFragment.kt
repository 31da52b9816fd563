package com.library.zomato.ordering.smartmenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.source.x

/**
 * The smart menu; [listener] hears that it has shown, once its page is laid out.
 */
class SmartMenuFragment : Fragment() {
    interface Listener {
        fun onSmartMenuEvent()
    }

    var listener: Listener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.post(x(this, SHOWN))
    }

    companion object {
        /** The runnable's kind past its own cases, which reaches this fragment. */
        const val SHOWN = 29
    }
}
