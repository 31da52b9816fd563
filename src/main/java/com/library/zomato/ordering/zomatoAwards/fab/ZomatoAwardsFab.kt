package com.library.zomato.ordering.zomatoAwards.fab

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.library.zomato.ordering.menucart.views.DispatchingClickListener
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * The awards page's floating button: a tap opens it (its list shows, its label reads "close") and
 * the next tap closes it again.
 */
class ZomatoAwardsFab @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val viewHolder = ViewHolder(this)

    /** The fab's views and what its taps do. */
    class ViewHolder(val fab: ZomatoAwardsFab) {
        val context: Context = fab.context
        val fabView = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        val iconView = ImageView(context).apply { setImageResource(android.R.drawable.ic_menu_add) }
        val titleView = TextView(context)
        val contentView = TextView(context)
        val listView = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            visibility = View.GONE
        }

        /** The label shown while the fab is open; the close text is shown for none. */
        var closeTextData: TextData? = null

        /** The label shown while the fab is shut. */
        var openTextData: TextData? = null

        val expandClickListener = DispatchingClickListener(this, 17)

        val collapseClickListener = View.OnClickListener {
            fabView.setOnClickListener(expandClickListener)
            iconView.setOnClickListener(expandClickListener)
            titleView.text = openTextData?.text
            setContentVisible(true)
            animateFab(false, null)
        }

        init {
            fabView.addView(iconView)
            fabView.addView(titleView)
            fabView.addView(contentView)
            fab.addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(listView)
                addView(fabView)
            })
            fabView.setOnClickListener(expandClickListener)
            iconView.setOnClickListener(expandClickListener)
        }

        fun setContentVisible(visible: Boolean) {
            contentView.visibility = if (visible) View.VISIBLE else View.GONE
        }

        /** Opens ([expand]) or shuts the fab's list, turning its icon; [listener] hears the turn. */
        fun animateFab(expand: Boolean, listener: Animator.AnimatorListener?) {
            listView.visibility = if (expand) View.VISIBLE else View.GONE
            iconView.animate().rotation(if (expand) 45f else 0f).setListener(listener).start()
        }
    }
}
