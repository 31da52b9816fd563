/*
 * A TextView that shows the title text of the row it is given and keeps that row in currentData.
 * The renderer assigns interaction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type44

import com.application.zomato.newRestaurant.view.DispatchClickListener
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A title card; a tap hands its action to [interaction]. */
class ZV3ImageTextSnippetType44 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    data class Data(val title: TextData? = null, val clickAction: ActionItemData? = null) : UniversalRvData

    interface Interaction {
        fun onV3ImageTextSnippetType44Click(action: ActionItemData?)
    }

    var interaction: Interaction? = null
    var currentData: Data? = null
        /**
         * Only setData writes it, so it always matches the last row passed in, null included.
         */
        private set

    init {
        // Attached once here, not in setData, so each rebind only changes currentData and the
        // text.
        setOnClickListener(DispatchClickListener(this, 27))
    }

    fun setData(data: Data?) {
        currentData = data
        // A null row or title sets the text to null, so no earlier title lingers.
        text = data?.title?.text
    }
}
