package com.calvizo.calvizoCommonsKit.ui.snippets.printIntroduction

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.newRestaurant.view.MultiActionClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The print service's introduction: one row a feature; a tap on a row asks [listener] to open its "know more" sheet. */
class PrintIntroductionSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var listener: Listener? = null
) : LinearLayout(context, attrs) {
    interface Listener {
        fun onPrintKnowMoreClicked(knowMore: ActionItemData?)
    }

    init {
        orientation = VERTICAL
    }

    fun setData(features: List<FeatureData>?) {
        removeAllViews()
        features?.forEach { feature ->
            addView(TextView(context).apply {
                text = feature.title
                setOnClickListener(MultiActionClickListener(9, this@PrintIntroductionSnippet, feature))
            })
        }
    }
}
