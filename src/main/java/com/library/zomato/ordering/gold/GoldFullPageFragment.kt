/*
 * Reads a GoldFullPageInitModel from the arguments and builds two buttons from it, whose taps go
 * through dispatcher listeners bound to this fragment and the model. handleBottomButtonAction and
 * handleClickAction both hand an action to ActionItemResolver with the fragment's context.
 */
package com.library.zomato.ordering.gold

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.application.zomato.gold.GoldFullPageInitModel
import com.application.zomato.login.ClickDispatcher
import com.application.zomato.newRestaurant.view.MultiActionClickListener
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The gold page: each of its two bottom buttons runs its action. */
class GoldFullPageFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("DEPRECATION")
        val initModel = arguments?.getSerializable(ARG_INIT_MODEL) as? GoldFullPageInitModel ?: GoldFullPageInitModel()
        val root = LinearLayout(inflater.context)
        root.addView(ZButton(inflater.context).apply {
            text = initModel.bottomButton1?.text
            setOnClickListener(ClickDispatcher(15, this@GoldFullPageFragment, initModel))
        })
        root.addView(ZButton(inflater.context).apply {
            text = initModel.bottomButton2?.text
            // Only the second button hides when its data is absent; the first always shows, with
            // null text if the model has none.
            visibility = if (initModel.bottomButton2 == null) View.GONE else View.VISIBLE
            setOnClickListener(MultiActionClickListener(20, this@GoldFullPageFragment, initModel))
        })
        return root
    }

    fun handleClickAction(action: ActionItemData?) {
        // Skipped when the fragment is detached and has no context.
        context?.let { ActionItemResolver.handleClickAction(action, it) }
    }

    fun handleBottomButtonAction(action: ActionItemData?) = handleClickAction(action)

    companion object {
        const val ARG_INIT_MODEL = "init_model"

        // Puts the model in the arguments, which the fragment manager restores when it recreates
        // the fragment, so onCreateView can read it again.
        @JvmStatic
        fun newInstance(initModel: GoldFullPageInitModel): GoldFullPageFragment =
            GoldFullPageFragment().apply { arguments = bundleOf(ARG_INIT_MODEL to initModel) }
    }
}
