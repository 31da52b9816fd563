package com.zomato.ui.lib.organisms.snippets.snackbar.type3

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.newRestaurant.view.AnimatorUpdateDispatcher
import com.application.zomato.newRestaurant.view.SwitchingAnimatorUpdateListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.SnippetClickListener

/** A snackbar that opens from its title alone to show its expanded state below it. */
class SnackbarSnippetType3(context: Context) : LinearLayout(context) {
    interface Interaction {
        fun onButtonClicked(clickAction: ActionItemData?, data: SnackbarSnippetDataType3?)
    }

    var interaction: Interaction? = null
    var currentData: SnackbarSnippetDataType3? = null
    val titleView = TextView(context)
    val expandedView = TextView(context).apply { visibility = View.GONE }
    val button = Button(context).apply { visibility = View.GONE }
    val contentView: View get() = expandedView
    private var collapsedHeight = 0

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(expandedView)
        addView(button)
        button.setOnClickListener(SnippetClickListener(this, 14))
    }

    fun setData(data: SnackbarSnippetDataType3?) {
        currentData = data
        titleView.text = data?.title
        button.text = data?.button?.text
        button.visibility = if (data?.button == null) View.GONE else View.VISIBLE
    }

    /** Opens the snackbar from its current height to [height] pixels. */
    fun expand(height: Int) {
        collapsedHeight = this.height
        ValueAnimator.ofInt(collapsedHeight, height).apply {
            duration = 250
            addUpdateListener(SwitchingAnimatorUpdateListener(this@SnackbarSnippetType3, 11))
            start()
        }
    }

    /** Shows [state] once [height] is past the closed height; without a state nothing shows. */
    fun applyExpandedState(height: Int, state: SnackbarExpandedStateData?, isAnimating: Boolean) {
        expandedView.text = state?.subtitle
        expandedView.visibility = if (state != null && height > collapsedHeight) View.VISIBLE else View.GONE
        if (!isAnimating && height <= collapsedHeight) collapsedHeight = height
    }

    /** Closes the snackbar from its current height down to [height] pixels. */
    fun collapse(height: Int) {
        ValueAnimator.ofInt(this.height, height).apply {
            duration = 250
            addUpdateListener(AnimatorUpdateDispatcher(this@SnackbarSnippetType3, 16))
            start()
        }
    }

    /** Shows [view] while [height] is past the closed height and hides it below. */
    fun onHeightChanged(height: Int, view: View, isAnimating: Boolean) {
        view.visibility = if (height > collapsedHeight) View.VISIBLE else View.GONE
        if (!isAnimating && height <= collapsedHeight) collapsedHeight = height
    }

    companion object {
        /** Opens the snackbar to the full height of its content, once it is laid out. */
        @JvmStatic
        fun handlePostedAction(view: SnackbarSnippetType3) {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            view.expand(view.measuredHeight)
        }
    }
}
