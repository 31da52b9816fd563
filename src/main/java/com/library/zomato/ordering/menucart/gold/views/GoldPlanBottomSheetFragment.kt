package com.library.zomato.ordering.menucart.gold.views

import androidx.core.os.bundleOf
import com.zomato.android.zcommons.baseClasses.BaseBottomSheetProviderFragment
import java.io.Serializable

/**
 * The sheet where a gold plan is chosen for a restaurant's cart.
 */
class GoldPlanBottomSheetFragment : BaseBottomSheetProviderFragment() {
    data class InitModel(val resId: Int, val title: String?) : Serializable

    companion object {
        @JvmStatic
        fun newInstance(initModel: InitModel) = GoldPlanBottomSheetFragment().apply {
            arguments = bundleOf("init_model" to initModel, "message" to initModel.title)
        }
    }
}
