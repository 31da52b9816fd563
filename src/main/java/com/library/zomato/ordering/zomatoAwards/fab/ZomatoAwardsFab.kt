package com.library.zomato.ordering.zomatoAwards.fab

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.view.LayoutInflater
import android.widget.TextView
import com.application.zomato.R
import com.library.zomato.ordering.menucart.views.DispatchingClickListener
import com.library.zomato.ordering.utils.ActionItemResolver
import com.library.zomato.ordering.zomatoAwards.data.FabListItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The awards page's floating button: a tap opens it (its list shows, its label reads "close") and
 * the next tap closes it again.
 */
class ZomatoAwardsFab @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val viewHolder = ViewHolder(this)

    /** What the awards page gives its fab: its label while shut and while open, and its list's rows. */
    class Data(val openText: TextData? = null, val closeText: TextData? = null, val items: List<FabListItemData>? = null) : Serializable

    /** The fab's views and what its taps do; a tapped row of its list runs its action and shuts it. */
    class ViewHolder(val fab: ZomatoAwardsFab) : FabListItemViewHolder.OnFabItemClickListener {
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

        fun bind(data: Data) {
            openTextData = data.openText
            closeTextData = data.closeText
            titleView.text = data.openText?.text
            listView.removeAllViews()
            data.items.orEmpty().forEach { item ->
                val row = LayoutInflater.from(context).inflate(R.layout.item_fab_list, listView, false)
                FabListItemViewHolder(row, this).apply {
                    this.item = item
                    title.text = item.title
                }
                listView.addView(row)
            }
        }

        override fun onItemClick(item: FabListItemData, position: Int) {
            collapseClickListener.onClick(fabView)
            ActionItemResolver.handleClickAction(item.clickAction, context)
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
