/*
 * The options travel as a serializable ArrayList in the arguments, while the listener sits only in
 * a field. A sheet the system recreates therefore keeps its buttons, but its listenerReference is
 * null.
 */
package com.application.zomato.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.lang.ref.WeakReference

/** The sheet of the other sign-in options: a picked one goes to the listener, and the sheet closes. */
class MoreLoginBottomSheet : BottomSheetDialogFragment() {
    interface Listener {
        fun onLoginOptionSelected(option: LoginOptionButtonV2)
    }

    /**
     * Weak, so the sheet does not keep the listener alive; it may be cleared by the time it is
     * read.
     */
    var listenerReference: WeakReference<Listener>? = null

    /**
     * getSerializable(String) is deprecated on newer API levels and the cast to the generic list
     * cannot be checked; missing or wrongly typed arguments give a sheet with no buttons.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            (arguments?.getSerializable(ARG_OPTIONS) as? ArrayList<LoginOptionButtonV2>).orEmpty().forEach { option ->
                addView(Button(inflater.context).apply {
                    // The label is the raw type string, and a null type leaves the button blank.
                    text = option.type
                    // Each button gets its own ClickDispatcher with code 0 and its own option.
                    setOnClickListener(ClickDispatcher(0, this@MoreLoginBottomSheet, option))
                })
            }
        }

    companion object {
        const val ARG_OPTIONS = "options"

        @JvmStatic
        fun newInstance(options: ArrayList<LoginOptionButtonV2>, listener: Listener): MoreLoginBottomSheet =
            MoreLoginBottomSheet().apply {
                // ArrayList is Serializable, so bundleOf stores it in a form that onCreateView can
                // read back.
                arguments = bundleOf(ARG_OPTIONS to options)
                listenerReference = WeakReference(listener)
            }
    }
}
