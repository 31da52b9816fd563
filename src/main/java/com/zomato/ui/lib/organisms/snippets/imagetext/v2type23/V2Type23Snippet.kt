package com.zomato.ui.lib.organisms.snippets.imagetext.v2type23

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ActionClickListener

/**
 * A type-23 image-text snippet whose image can open to its full height and close to
 * [collapsedHeight]; a tap on one that can't goes to [listener].
 */
class V2Type23Snippet(context: Context) : FrameLayout(context) {
    interface Listener {
        fun onV2ImageTextSnippetType23Clicked(data: V2ImageTextSnippetDataType23?, isLongPress: Boolean)
    }

    val imageView = ImageView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }
    var listener: Listener? = null
    var data: V2ImageTextSnippetDataType23? = null
        private set
    private val collapsedHeight = (120 * resources.displayMetrics.density).toInt()

    fun setData(item: V2ImageTextSnippetDataType23?) {
        data = item
        setOnClickListener(ActionClickListener(this, 7))
        if (item?.imageData?.isExpanded == true) expand(false) else collapse(false)
    }

    /** Opens the image to its full height, fading it in when [animate]. */
    fun expand(animate: Boolean) = resizeImage(ViewGroup.LayoutParams.WRAP_CONTENT, animate)

    /** Closes the image to [collapsedHeight], fading it in when [animate]. */
    fun collapse(animate: Boolean) = resizeImage(collapsedHeight, animate)

    private fun resizeImage(height: Int, animate: Boolean) {
        imageView.layoutParams = imageView.layoutParams.apply { this.height = height }
        if (animate) {
            imageView.alpha = 0f
            imageView.animate().alpha(1f).start()
        }
    }
}
