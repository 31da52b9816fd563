package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.data.CustomizationHelperData
import com.library.zomato.ordering.menucart.models.ResMenuInitModel
import com.library.zomato.ordering.menucart.viewmodels.MenuFragmentViewModelImpl

/**
 * The sheet where a dish found by search ([CustomizationHelperData.dishSearchCartDataModel]) is
 * customised: it loads the menu of the dish's restaurant and shows the menu's customisation sheet of
 * the dish, whose add puts it in the cart kept for that restaurant (which its menu and cart take up)
 * and closes this sheet.
 */
class CustomizationContainerFragment : BottomSheetDialogFragment() {
    val helperData: CustomizationHelperData? get() = arguments?.getSerializable(ARG_DATA) as? CustomizationHelperData

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            id = View.generateViewId()
            minimumHeight = resources.getDimensionPixelOffset(R.dimen.menu_customization_peek_height)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val resId = helperData?.dishSearchCartDataModel?.resId ?: return
        val model = ViewModelProvider(this, MenuFragmentViewModelImpl.Factory(ResMenuInitModel(resId, ResMenuInitModel.Flow.MENU)))[MenuFragmentViewModelImpl::class.java]
        model.menuLiveData.observe(viewLifecycleOwner) {
            if (childFragmentManager.findFragmentByTag(TAG) != null) return@observe
            model.sharedModel.loadSavedCart()
            val sheet = MenuCustomizationFragment().apply {
                arguments = this@CustomizationContainerFragment.arguments
                menuActions = model
            }
            childFragmentManager.beginTransaction().add(view.id, sheet, TAG).commit()
        }
        model.selectedItemLiveData.observe(viewLifecycleOwner) {
            model.sharedModel.saveCart()
            dismiss()
        }
        model.loadMenuData()
    }

    companion object {
        const val ARG_DATA = "customisation_data"
        private const val TAG = "MenuCustomizationFragment"

        @JvmStatic
        fun newInstance(data: CustomizationHelperData): CustomizationContainerFragment =
            CustomizationContainerFragment().apply { arguments = Bundle().apply { putSerializable(ARG_DATA, data) } }
    }
}
