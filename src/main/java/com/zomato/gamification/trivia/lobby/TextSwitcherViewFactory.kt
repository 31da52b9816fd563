/*
 * Supplies the child views that a ViewSwitcher swaps between. Each makeView call builds a new
 * vertically centred ZTextView, filled with the first amount text from overlayData.
 */
package com.zomato.gamification.trivia.lobby

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ViewSwitcher

import com.zomato.gamification.trivia.models.TriviaWinnerOverlayData
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ListUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils2

class TextSwitcherViewFactory(val context: Context, val overlayData: TriviaWinnerOverlayData) :
    ViewSwitcher.ViewFactory {
    override fun makeView(): View {
        return ZTextView(context).apply {
            // The width wraps the content and the height fills the parent, so vertical centring
            // puts the text in the middle of the switcher's height.
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            gravity = Gravity.CENTER_VERTICAL
            // If amountConfig or its amount list is null, null TextData is passed to
            // ZTextData.create.
            ViewUtils2.setTextData(this, ZTextData.Companion.create(46, overlayData.amountConfig?.textSwitcherAmountValues
                ?.let { it2 -> ListUtils2.getItemSafely(0, it2) as TextData? }))
        }
    }
}
