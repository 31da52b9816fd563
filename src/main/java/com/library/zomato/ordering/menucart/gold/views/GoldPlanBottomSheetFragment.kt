/*
 * Shows a gold plan bottom sheet. newInstance puts an InitModel and its title into the arguments,
 * and onCreateView inflates the binding and shows that title as the message. onViewCreated then
 * posts a task to the view's queue. updateSheetHeight sets the root's height and, when the sheet
 * has a BottomSheetBehavior, its peek height. The binding is held only from onCreateView to
 * onDestroyView.
 */
package com.library.zomato.ordering.menucart.gold.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.daldelia.quickdelivery.ui.screens.cart.views.TaggedRunnable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.library.zomato.ordering.databinding.FragmentGoldPlanBottomSheetBinding
import com.zomato.android.zcommons.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.android.utils.ViewUtils
import java.io.Serializable

/**
 * The sheet where a gold plan is chosen for a restaurant's cart; once laid out, the sheet opens to
 * its content's height.
 */
class GoldPlanBottomSheetFragment : BaseBottomSheetProviderFragment() {
    data class InitModel(val resId: Int, val title: String?) : Serializable

    var binding: FragmentGoldPlanBottomSheetBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentGoldPlanBottomSheetBinding.inflate(inflater, container, false).also {
            binding = it
            // The message is the InitModel's title, which newInstance stores under "message"; it
            // is null when the fragment was made without arguments.
            it.goldPlanMessage.text = arguments?.getString("message")
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.post(TaggedRunnable(3, this, view))
    }

    override fun onDestroyView() {
        // Cleared so the fragment holds no views once its view is gone; updateSheetHeight returns
        // at once when given a null binding.
        binding = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(initModel: InitModel) = GoldPlanBottomSheetFragment().apply {
            arguments = bundleOf("init_model" to initModel, "message" to initModel.title)
        }

        /** Gives the sheet of [binding] [height] px, and has it peek that high. */
        @JvmStatic
        fun updateSheetHeight(binding: FragmentGoldPlanBottomSheetBinding?, height: Int) {
            val root = binding?.root ?: return
            ViewUtils.setHeight(root, height)
            (root.parent as? View)?.let { sheet ->
                if ((sheet.layoutParams as? androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams)?.behavior is BottomSheetBehavior<*>) {
                    // The behavior check above comes first because BottomSheetBehavior.from throws
                    // for a view that has no such behavior.
                    BottomSheetBehavior.from(sheet).peekHeight = height
                }
            }
        }
    }
}
