package com.library.zomato.ordering.crystal.tips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid.SnippetClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.viewrenderer.TipsSnippetViewRendererType3

/**
 * The sheet where a tip is added after the order: its list of tips, and a footer whose button opens
 * the own-amount row for typing and gives way to the keyboard.
 */
class TipsCartBottomSheet : BottomSheetDialogFragment() {
    private val adapter = UniversalAdapter(listOf(TipsSnippetViewRendererType3()))
    lateinit var footerContainer: LinearLayout

    fun tipsAdapter(): UniversalAdapter = adapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@TipsCartBottomSheet.adapter
        }
        val customTipButton = ZButton(context).apply {
            setText(R.string.qd_custom_tip)
            setOnClickListener(SnippetClickListener(this@TipsCartBottomSheet, 7))
        }
        footerContainer = LinearLayout(context).apply { addView(customTipButton) }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(list)
            addView(footerContainer)
        }
    }
}
