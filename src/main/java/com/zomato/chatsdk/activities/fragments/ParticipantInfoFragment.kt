/*
 * Its whole view is a single close button with no layout around it, and the tap goes to
 * StoryClickListener, which is handed this fragment.
 */
package com.zomato.chatsdk.activities.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.zomato.android.zcommons.zStories.StoryClickListener

/** Who takes part in the chat; its close button goes back. */
class ParticipantInfoFragment : Fragment() {
    /**
     * The button itself is the root view returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(inflater.context).apply {
            setText(R.string.h1_close)
            setOnClickListener(StoryClickListener(this@ParticipantInfoFragment, 11))
        }
}
