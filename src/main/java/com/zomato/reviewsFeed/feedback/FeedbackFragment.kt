/*
 * Hosts the feedback page as a bare RecyclerView with a vertical LinearLayoutManager, kept in
 * [recyclerView] so other code can fill or scroll it.
 */
package com.zomato.reviewsFeed.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The feedback page: a list that scrolls to the row asked for. */
class FeedbackFragment : Fragment() {
    /**
     * Set only in onCreateView, so reading it before the view exists throws.
     */
    lateinit var recyclerView: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(context) }.also { recyclerView = it }
}
