package com.application.zomato.language

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.application.zomato.R
import com.application.zomato.utils.LanguageChangeActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.ui.atomiclib.atom.ZTextView
import java.util.Locale

/**
 * The sheet where the app's language is picked; it shows the title of its [LanguageBottomSheetData]
 * over one row a language (the app's languages when it names none), and a tapped row changes the
 * app's language to it. A sheet given a time ([ARG_AUTO_DISMISS_MS]) closes itself after it.
 */
class LanguageBottomSheet : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val data = arguments?.getSerializable(ARG_DATA) as? LanguageBottomSheetData
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(ZTextView(inflater.context).apply {
                id = R.id.language_sheet_title
                text = data?.title ?: getString(R.string.language_sheet_title)
            })
            addLanguageRows(this, data?.languages) { language ->
                startActivity(LanguageChangeActivity.newIntent(inflater.context, language))
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val autoDismissMs = arguments?.getLong(ARG_AUTO_DISMISS_MS) ?: 0L
        if (autoDismissMs > 0) view.postDelayed({ if (isAdded) dismissAllowingStateLoss() }, autoDismissMs)
    }

    companion object {
        const val ARG_DATA = "language_data"
        const val ARG_AUTO_DISMISS_MS = "auto_dismiss_ms"

        @JvmField
        val DEFAULT_CONFIG = LanguageBottomSheetData()

        /**
         * Adds to [list] a row for each of [languages] (language tags; the app's own for null),
         * named in its own language; a tapped row hands its tag to [onPick].
         */
        @JvmStatic
        fun addLanguageRows(list: LinearLayout, languages: List<*>?, onPick: (String) -> Unit) {
            val context: Context = list.context
            (languages ?: context.resources.getStringArray(R.array.app_languages).toList()).forEach { language ->
                val locale = Locale.forLanguageTag(language.toString())
                list.addView(TextView(context).apply {
                    text = locale.getDisplayName(locale)
                    setOnClickListener { onPick(language.toString()) }
                })
            }
        }

        @JvmStatic
        fun newInstance(data: LanguageBottomSheetData): LanguageBottomSheet =
            LanguageBottomSheet().apply { arguments = bundleOf(ARG_DATA to data) }

        /** The sheet of [data], which a tap outside closes when [cancelable]; 0 [autoDismissMs] keeps it open. */
        @JvmStatic
        fun newInstance(data: LanguageBottomSheetData, cancelable: Boolean, autoDismissMs: Long): LanguageBottomSheet =
            newInstance(data).apply {
                isCancelable = cancelable
                requireArguments().putLong(ARG_AUTO_DISMISS_MS, autoDismissMs)
            }
    }
}
