package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.Transition
import com.application.zomato.R

/** A list's title row with its "see all" link; [transition] animates the link coming and going. */
class TitleVH(parent: ViewGroup) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_title_vh, parent, false)) {
    val root: ViewGroup = itemView as ViewGroup
    val transition: Transition = AutoTransition()
    val seeAllTV: TextView = itemView.findViewById(R.id.title_vh_see_all)
}
