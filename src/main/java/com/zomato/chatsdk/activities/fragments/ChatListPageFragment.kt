/*
 * An open base for simple chat list pages. Subclasses give the key of a string-list argument and
 * the dispatcher kind of the back button. The page shows the back button followed by one TextView
 * per string.
 */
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

/**
 * A chat page listing the lines of argument [argKey] under a back button, whose tap goes through
 * [ClickDispatchListener] kind [backKind].
 */
open class ChatListPageFragment(private val backKind: Int, private val argKey: String) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply {
                setText(R.string.h1_back)
                setOnClickListener(ClickDispatchListener(this@ChatListPageFragment, backKind))
            })
            // Missing arguments or a missing key add no rows, which leaves only the back button.
            // Rows follow the list's order.
            arguments?.getStringArrayList(argKey)?.forEach { addView(TextView(context).apply { text = it }) }
        }
    }
}
