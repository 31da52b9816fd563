package com.zomato.ui.android.buttonsNew

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckedTextView

/**
 * A label that checks and unchecks when tapped, if its listener lets it change.
 */
class ZCheckLabel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatCheckedTextView(context, attrs) {
    private var checkChangeListener: CheckChangeListener? = null

    init {
        setOnClickListener {
            val listener = checkChangeListener
            if (listener == null || listener.canChange(this)) {
                toggle()
                listener?.onLabelTapped(this)
            }
        }
        setOnLongClickListener {
            checkChangeListener?.onLabelLongPressed(this)
            true
        }
    }

    fun setCheckChangeListener(listener: CheckChangeListener?) {
        checkChangeListener = listener
    }

    interface CheckChangeListener {
        fun canChange(zCheckLabel: ZCheckLabel): Boolean

        fun onLabelTapped(label: ZCheckLabel)

        fun onLabelLongPressed(label: ZCheckLabel)
    }

    /** One of the options a set of check labels offers. */
    interface CheckOption
}
