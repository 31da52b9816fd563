/*
 * Shows the special-instructions row in one of two states, chosen by whether specialIntruction is
 * empty. In the empty state, the title and icons come from defaultStateData and the right icon
 * opens editing. In the filled state, the title and icons come from addedStateData, the
 * instruction appears as link text, and the right icon clears it. If the matching state data is
 * missing, the plain title is shown and both icons are hidden. A tap anywhere on the row always
 * triggers onEditClicked; after that the row gets either the supplied layout config or a fixed
 * height.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.data.cart.CartSpecialInstructionsData
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.atom.ZLinkButton

class CartSpecialInstructionsViewHolder(view: View, val listener: SpecialInstructionsListener) : RecyclerView.ViewHolder(view) {

    val titleView = view.findViewById<ZTextView>(R.id.title)
    val subtitleButton = view.findViewById<ZLinkButton>(R.id.subtitle)
    val leftIconView = view.findViewById<ZIconFontTextView>(R.id.left_icon)
    val rightIconView = view.findViewById<ZIconFontTextView>(R.id.right_icon)

    init {
        // Set once, so the whole row edits in both states; only the right icon's action changes
        // per bind.
        view.setOnClickListener {
            listener.onEditClicked()
        }
    }

    fun bind(data: CartSpecialInstructionsData) {
        // TextUtils.isEmpty is true for both null and "", so either value selects the default
        // state.
        val isSpInstructionEmpty = TextUtils.isEmpty(data.specialIntruction)
        if (isSpInstructionEmpty) {
            val defaultStateData = data.defaultStateData
            if (defaultStateData != null) {
                // The instruction string, null or empty here, is passed as the text alongside the
                // state's title data.
                setTitle(titleView, defaultStateData.title, data.specialIntruction)
                setIcon(leftIconView, defaultStateData.leftIcon)
                setIcon(rightIconView, defaultStateData.rightIcon)
            } else {
                // Without state data, data.title is the text and no style data is given.
                setTitle(titleView, null, data.title)
                leftIconView.visibility = View.GONE
                rightIconView.visibility = View.GONE
            }
            subtitleButton.visibility = View.GONE
            // Re-set on every bind so a clear action from an earlier filled binding is replaced;
            // it has no visible effect when the icon is GONE.
            rightIconView.setOnClickListener {
                listener.onEditClicked()
            }
        } else {
            val addedStateData = data.addedStateData
            if (addedStateData != null) {
                setTitle(titleView, addedStateData.title, data.specialIntruction)
                setIcon(leftIconView, addedStateData.leftIcon)
                setIcon(rightIconView, addedStateData.rightIcon)
            } else {
                setTitle(titleView, null, data.title)
                leftIconView.visibility = View.GONE
                rightIconView.visibility = View.GONE
            }
            // The instruction itself is shown only in this state; the empty state hides the
            // subtitle.
            subtitleButton.setLinkText(data.specialIntruction)
            subtitleButton.visibility = View.VISIBLE
            // Here the right icon clears while a tap on the row still edits.
            rightIconView.setOnClickListener {
                listener.onClearClicked()
            }
        }
        val layoutConfigData = data.layoutConfigData
        if (layoutConfigData != null) {
            ViewUtils2.applyLayoutConfig(itemView, layoutConfigData)
        } else {
            // With no layout config, the height falls back to size_60, applied only when layout
            // params already exist.
            val height: Int = itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.size_60)
            val layoutParams: ViewGroup.LayoutParams? = itemView.getLayoutParams()
            if (layoutParams != null) {
                layoutParams.height = height
                itemView.setLayoutParams(layoutParams)
            }
        }
    }

    companion object {
        /**
         * Wraps IconData with ZIconData.create and hands it to setIconData; both states use it for
         * the left and right icons.
         */
        fun setIcon(view: ZIconFontTextView?, data: IconData?) {
            ViewUtils2.setIconData(
                    view,
                    ZIconData.create(data, null, Int.MIN_VALUE, Int.MIN_VALUE, null))
        }

        /**
         * Combines the optional style data with the text string, with R.color.sushi_grey_900
         * passed as the color resource.
         */
        fun setTitle(view: ZTextView?, data: TextData?, text: String?) {
            ViewUtils2.bindTextData(
                    view,
                    ZTextData.createWithText(
                            33,
                            data,
                            text,
                            R.color.sushi_grey_900))
        }
    }

    /**
     * onEditClicked comes from a row tap or the right icon when empty; onClearClicked comes from
     * the right icon when filled.
     */
    interface SpecialInstructionsListener {
        fun onEditClicked()
        fun onClearClicked()
    }

}
