package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.Transition
import com.application.zomato.R
import com.application.zomato.tabbed.home.HomeEventObserver

/** A list's title row with its "see all" link; [transition] animates the link coming and going. */
class TitleVH(parent: ViewGroup) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_title_vh, parent, false)) {
    val root: ViewGroup = itemView as ViewGroup
    val transition: Transition = AutoTransition()
    val seeAllTV: TextView = itemView.findViewById(R.id.title_vh_see_all)

    /** Whether the "see all" link is hidden; a tap on the link hides it (the list is then shown whole). */
    val seeAllHidden = MutableLiveData<Boolean>()

    init {
        seeAllHidden.observeForever(HomeEventObserver(this, 5))
        seeAllTV.setOnClickListener { seeAllHidden.value = true }
    }
}
