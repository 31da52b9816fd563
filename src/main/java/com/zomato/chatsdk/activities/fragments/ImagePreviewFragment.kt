/*
 * Builds a full-screen pager of images from the fragment's arguments, with a close button laid
 * over it in a frame. onCreateView creates the ViewPager2 and must run before onViewCreated.
 * onViewCreated reads the uri list and the start position, then installs an adapter that shows one
 * full-size ImageView per uri. Last, it posts a runnable to the pager, so that work runs only
 * after the pager has been attached and laid out.
 */
package com.zomato.chatsdk.activities.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import com.application.zomato.R
import com.zomato.android.zcommons.zStories.StoryClickListener
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.library.zomato.jumbo2.DispatchRunnable

/**
 * The chat's full-screen preview of its images (argument [IMAGES], their uris), opened at the one
 * tapped (argument [SELECTED_POSITION]).
 */
class ImagePreviewFragment : Fragment() {
    /**
     * Set only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewPager: ViewPager2
    var selectedPosition = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewPager = ViewPager2(inflater.context)
        return FrameLayout(inflater.context).apply {
            addView(viewPager)
            addView(Button(context).apply {
                setText(R.string.h1_close)
                // The tap goes to StoryClickListener, which is handed this fragment.
                setOnClickListener(StoryClickListener(this@ImagePreviewFragment, 10))
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing bundle or key gives an empty list, so the pager shows no pages instead of
        // failing.
        val images = arguments?.getStringArrayList(IMAGES).orEmpty()
        // Bundle.getInt returns 0 for a missing key, so both a missing bundle and a missing key
        // start the preview at the first image.
        selectedPosition = arguments?.getInt(SELECTED_POSITION) ?: 0
        viewPager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                    // Each page fills the whole pager.
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as ImageView).setImageURI(android.net.Uri.parse(images[position]))
            }

            override fun getItemCount(): Int = images.size
        }
        // Posted rather than run at once, so it runs after the adapter's pages exist.
        viewPager.post(DispatchRunnable(this, 21))
    }

    companion object {
        const val IMAGES = "images"
        const val SELECTED_POSITION = "selected_position"
    }
}
