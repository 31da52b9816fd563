/*
 * Shows a footer's title as text and keeps the footer's data for click handling. setData stores
 * the data, sets the text and installs a click listener built from the listener and this view.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.typefooter

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.application.zomato.newRestaurant.view.MultiActionClickListener
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** A page's footer text; a tap hands the footer's data to [listener]. */
class FooterSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var listener: FooterListener? = null
) : AppCompatTextView(context, attrs) {
    data class FooterData(
        @SerializedName("title") val title: String? = null,
        @SerializedName("click_action") val clickAction: ActionItemData? = null
    ) : Serializable

    interface FooterListener {
        fun onFooterClicked(data: FooterData?)
    }

    var footerData: FooterData? = null
        /**
         * Only setData changes this, and null data also clears the text.
         */
        private set

    fun setData(data: FooterData?) {
        footerData = data
        text = data?.title
        // The listener handed over here is the one held when setData runs.
        setOnClickListener(MultiActionClickListener(12, listener, this))
    }
}
