package com.zomato.ui.lib.organisms.snippets.snackbar.type4

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextSwitcher
import androidx.asynclayoutinflater.view.d_2
import androidx.media3.exoplayer.V
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.data.ColorData

/** The type-4 snackbar: a line of text that, when it changes, pulses from one colour to another. */
class SnackbarType4Controller @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var textSwitcher: TextSwitcher? = TextSwitcher(context).also { switcher ->
        switcher.setFactory { ZTruncatedTextView(context) }
        addView(switcher)
    }

    /** Switches to [text], then pulses it as its colour moves from [startColor] to [endColor]. */
    fun switchText(text: CharSequence?, startColor: ColorData, endColor: ColorData) {
        textSwitcher?.setText(text)
        post(V(this, 6, startColor, endColor))
    }

    /** Switches to [text], then pulses it once and shows it in [endColor]. */
    fun switchText(text: CharSequence?, endColor: ColorData) {
        textSwitcher?.setText(text)
        post(d_2(15, this, endColor))
    }
}
