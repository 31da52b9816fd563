/*
 * Binds one type-2 crystal snippet row. It loads the left image, sets the title and both button
 * texts, and shows each part only when its data exists. Each tap goes to a dispatching listener
 * built with this holder and the row's data.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.type2

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.activities.ClickActionListener
import com.application.zomato.bookmarks.views.snippets.viewholders.SnippetClickListener
import com.application.zomato.newRestaurant.view.MultiActionClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.zimageloader.ZImageLoader

/**
 * A row of a type-2 crystal snippet: its left image, title and first and second buttons; taps on
 * the image and the buttons go to [interaction].
 */
class CrystalSnippetType2ViewHolder(val root: LinearLayout, val interaction: Interaction?) : RecyclerView.ViewHolder(root) {
    interface Interaction {
        fun onCrystalSnippetType2FirstButtonClicked(data: CrystalSnippetDataType2)

        fun onLeftImageClicked(data: CrystalSnippetDataType2)

        fun onCrystalSnippetType2SecondButtonClicked(data: CrystalSnippetDataType2)
    }

    /**
     * Mirrors interaction, so click listeners holding the holder can reach the callbacks.
     */
    val listener: Interaction? get() = interaction

    /**
     * The views are added in this order: image, title, first button, second button.
     */
    val leftImage = ImageView(root.context).also { root.addView(it) }
    val title = TextView(root.context).also { root.addView(it) }
    val firstButton = ZButton(root.context).also { root.addView(it) }
    val secondButton = ZButton(root.context).also { root.addView(it) }

    fun bind(data: CrystalSnippetDataType2) {
        // The URL may be null when there is no left image; the image is then hidden by the next
        // line.
        ZImageLoader.loadImage(leftImage, data.leftImage?.url, null)
        leftImage.visibility = if (data.leftImage == null) android.view.View.GONE else android.view.View.VISIBLE
        leftImage.setOnClickListener(SnippetClickListener(14, this, data))
        title.text = data.title
        val button = data.firstButton
        firstButton.text = button?.text
        firstButton.visibility = if (button == null) android.view.View.GONE else android.view.View.VISIBLE
        // A listener is set only when a first button exists, so a missing button also clears any
        // listener left over from an earlier bind.
        firstButton.setOnClickListener(if (button == null) null else ClickActionListener(this, 2, data, button))
        secondButton.text = data.rightButton?.text
        secondButton.visibility = if (data.rightButton == null) android.view.View.GONE else android.view.View.VISIBLE
        // Set whether or not rightButton exists; when it is absent the button is gone and takes no
        // taps.
        secondButton.setOnClickListener(MultiActionClickListener(10, this, data))
    }
}
