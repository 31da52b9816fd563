/*
 * Builds the 360-degree screen entirely in code and wires each tap to a listener that gets this
 * activity and a numeric code. onCreate first observes the view model's action stream and sends
 * each action to handleClickActions. It then fills a vertical column with the close and recenter
 * buttons, the icon view, a hint overlay and its dismiss button, in that order. Only after the
 * layout exists does it read the optional icon extra and bind its click.
 */
package com.zomato.dining.dining360.view

import com.panoramagl.PLPanorama
import com.zomato.android.zcommons.filters.bottomsheet.SwitchingClickListener
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.view.View
import com.zomato.android.zcommons.genericlisting.view.ClickDispatchListener
import com.application.zomato.R
import com.zomato.android.zcommons.zStories.StoryClickListener
import androidx.lifecycle.ViewModelProvider
import com.zomato.chatsdk.chatuikit.rv.viewholders.MultiActionClickListener
import com.zomato.dining.utils.Base360Activity
import com.zomato.ui.atomiclib.data.IconData

/**
 * The 360-degree view of a restaurant: its close icon (extra [ICON]) runs the icon's action; its
 * recenter button turns the view back to where it started.
 */
class Dining360Activity : Base360Activity() {
    var viewModel: Dining360ViewModel? = null
    /**
     * Assigned in onCreate before the layout adds it, and reading it any earlier throws.
     */
    lateinit var iconView: ImageView
    var panorama: PLPanorama? = null

    /** The hint over the view on how to look around, with its dismiss button. */
    var overlayView: View? = null
    var overlayTextView: TextView? = null
    var overlayButton: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = ViewModelProvider(this)[Dining360ViewModel::class.java]
        viewModel = model
        // The activity is the owner, so actions arrive only while it is started, and the observer
        // is removed when it is destroyed.
        model.actionLD.observe(this) { handleClickActions(it) }
        iconView = ImageView(this)
        panorama = PLPanorama()
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply {
                setText(R.string.h1_close)
                setOnClickListener(StoryClickListener(this@Dining360Activity, 21))
            })
            addView(Button(context).apply {
                setText(R.string.recenter)
                setOnClickListener(SwitchingClickListener(this@Dining360Activity, 26))
            })
            addView(iconView)
            overlayView = View(context).also { addView(it) }
            overlayTextView = TextView(context).apply { setText(R.string.dining_360_hint) }.also { addView(it) }
            overlayButton = Button(context).apply {
                setText(R.string.dining_360_got_it)
                setOnClickListener(ClickDispatchListener(this@Dining360Activity, 28))
            }.also { addView(it) }
        })
        (intent.getSerializableExtra(ICON) as? IconData)?.let { iconView.setOnClickListener(MultiActionClickListener(7, it, this)) }
    }

    companion object {
        /**
         * The extra key for the icon. If the value is absent or is not an IconData, the icon gets
         * no click listener.
         */
        const val ICON = "icon"
    }
}
