package com.calvizo.calvizoCommonsKit.ui.snippets.typePromoCard

import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.bookmarks.views.snippets.viewholders.SnippetClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData

/** A promo card: its button; a tap hands the button's action type to [onActionTypeClick]. */
class PromoCardVH(val button: ZButton, val onActionTypeClick: (String?) -> Unit) : RecyclerView.ViewHolder(button) {
    fun bind(data: ButtonData) {
        button.setButtonData(data)
        button.setOnClickListener(SnippetClickListener(18, this, data))
    }
}
