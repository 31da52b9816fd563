/*
 * Builds a dialog in code whose view is a full frame holding one close button. The frame and the
 * button each get their own dispatch listener, built from this fragment and a number. newInstance
 * stores the preview data in the arguments under ARG_DATA.
 */
package com.library.zomato.ordering.menucart.views.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.viewholders.ClickDispatcher
import com.library.zomato.ordering.menucart.views.DispatchingClickListener

/** A preview shown in a dialog; its close button, or a tap on its backdrop, dismisses it. */
class GenericPreviewDialogFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            // The frame takes any tap that lands outside the button, so backdrop taps reach this
            // listener and not the button's.
            setOnClickListener(DispatchingClickListener(this@GenericPreviewDialogFragment, 4))
            addView(Button(inflater.context).apply {
                setText(R.string.close_button_text)
                setOnClickListener(ClickDispatcher(this@GenericPreviewDialogFragment, 14))
            })
        }

    companion object {
        const val ARG_DATA = "data"

        /**
         * The data lives in the arguments, which the fragment manager keeps when it rebuilds the
         * dialog; a field set on the instance would be lost then.
         */
        @JvmStatic
        fun newInstance(data: GenericPreviewDialogFragmentData): GenericPreviewDialogFragment =
            GenericPreviewDialogFragment().apply { arguments = Bundle().apply { putSerializable(ARG_DATA, data) } }
    }
}
