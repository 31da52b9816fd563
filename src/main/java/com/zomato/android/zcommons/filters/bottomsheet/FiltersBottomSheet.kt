package com.zomato.android.zcommons.filters.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.android.zcommons.filters.data.FilterObject

/** A sheet listing the filters of argument [ARG_FILTERS] (a list of filter items); its close button closes it. */
class FiltersBottomSheet : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply {
                setText(R.string.h1_close)
                setOnClickListener(SwitchingClickListener(this@FiltersBottomSheet, 0))
            })
            (arguments?.getSerializable(ARG_FILTERS) as? ArrayList<*>)?.filterIsInstance<FilterObject.FilterItem>()?.forEach {
                addView(TextView(context).apply { text = it.textData?.text })
            }
        }
    }

    companion object {
        const val ARG_FILTERS = "filters"
    }
}
