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

/** The chat's item picker (items in argument [ARG_ITEMS]); its back button leaves it. */
class ItemSelectionV2Fragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply {
                setText(R.string.h1_back)
                setOnClickListener(ClickDispatchListener(this@ItemSelectionV2Fragment, 16))
            })
            arguments?.getStringArrayList(ARG_ITEMS)?.forEach { addView(TextView(context).apply { text = it }) }
        }
    }

    companion object {
        const val ARG_ITEMS = "items"
    }
}
