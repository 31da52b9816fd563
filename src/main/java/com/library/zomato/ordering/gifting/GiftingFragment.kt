package com.library.zomato.ordering.gifting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.daldelia.quickdelivery.ui.screens.feed.views.ClickDispatcher

/** The gifting page of argument "pageUrl", titled with it; its back button goes back on the host screen. */
class GiftingFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(inflater.inflate(R.layout.layout_back_button, this, false).apply {
                setOnClickListener(ClickDispatcher(this@GiftingFragment, 9))
            })
            addView(TextView(context).apply { text = arguments?.getString("pageUrl") })
        }
}
