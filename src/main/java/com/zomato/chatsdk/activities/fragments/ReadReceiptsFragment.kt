package com.zomato.chatsdk.activities.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.zomato.android.zcommons.genericlisting.view.ClickDispatchListener

/** Who has read a message (names in argument [ARG_READERS]); its back button leaves it. */
class ReadReceiptsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply {
                setText(R.string.h1_back)
                setOnClickListener(ClickDispatchListener(this@ReadReceiptsFragment, 17))
            })
            arguments?.getStringArrayList(ARG_READERS)?.forEach { addView(TextView(context).apply { text = it }) }
        }
    }

    companion object {
        const val ARG_READERS = "readers"
    }
}
