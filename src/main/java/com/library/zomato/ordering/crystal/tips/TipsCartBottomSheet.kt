package com.library.zomato.ordering.crystal.tips

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.activities.addplace.TaggedWrapper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.android.zcommons.baseinterface.KeyboardVisibilityListener
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2

/** The sheet where a tip is added to the order: its list stays clear of the keyboard while it shows. */
class TipsCartBottomSheet : BottomSheetDialogFragment() {
    lateinit var tipsCartRv: RecyclerView
    val horizontalPadding: Int by lazy { ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        tipsCartRv = RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }
        return tipsCartRv
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        KeyboardVisibilityListener.observe(view, TaggedWrapper(this, 0))
    }

    /** Pads the list's bottom by the base spacing plus the height the keyboard covers. */
    fun setKeyboardOpenedBottomPadding() {
        val rect = Rect()
        view?.getWindowVisibleDisplayFrame(rect) ?: return
        val keyboardHeight = (ViewUtils2.getScreenHeight() - rect.bottom).coerceAtLeast(0)
        tipsCartRv.setPadding(
            horizontalPadding, tipsCartRv.paddingTop, horizontalPadding,
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base) + keyboardHeight
        )
    }
}
