package com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid

import android.view.View

import com.calvizo.calvizoCommonsKit.base.action.blinkitaction.deserializer.CalvizoGenericActionData
import com.calvizo.calvizoCommonsKit.base.action.blinkitaction.models.AgeConsentDialogActionData
import com.calvizo.calvizoCommonsKit.ui.snippets.typeproductcard.BaseDataType
import com.google.android.exoplayer2.ui.h_2
import com.google.common.collect.ImmutableSet
import com.daldelia.quickdelivery.base.action.ActionManager
import com.daldelia.quickdelivery.ui.screens.cancelorder.CancelOrderBottomSheet
import com.daldelia.quickdelivery.ui.screens.print.views.printknowmorebottomsheet.PrintKnowMoreBottomSheetFragment
import com.daldelia.quickdelivery.ui.screens.productListing.views.AgeConsentBottomSheet
import com.daldelia.quickdelivery.ui.screens.productListing.views.ProductBuyMoreBottomSheet
import com.library.zomato.ordering.crystal.data.CrystalRefundData
import com.library.zomato.ordering.crystal.tips.TipsCartBottomSheet
import com.library.zomato.ordering.crystal.viewholder.CrystalRefundViewHolder
import com.library.zomato.ordering.crystalrevolution.postorderpayment.PostOrderPaymentBottomSheet
import com.library.zomato.ordering.dine.commons.snippets.paymentHeader.ZDinePaymentHeaderView
import com.library.zomato.ordering.dine.commons.snippets.suborderHeader.ZDineMenuSubOrderHeaderView
import com.library.zomato.ordering.dine.commons.snippets.timelineHeader.ZDineTimelineHeaderView
import com.library.zomato.ordering.dine.paymentStatus.view.DinePaymentStatusFragment
import com.library.zomato.ordering.dine.welcome.view.DineWelcomeFragment
import com.library.zomato.ordering.fab.FabView
import com.library.zomato.ordering.home.delightflow.DelightFlowFragment
import com.library.zomato.ordering.instructions.view.InstructionsFragment
import com.library.zomato.ordering.menucart.gold.views.GoldPlanBottomSheetFragment
import com.library.zomato.ordering.menucart.rv.data.cart.MakeOrderCancelDialogV2
import com.library.zomato.ordering.menucart.rv.viewholders.ActionButtonVH
import com.library.zomato.ordering.menucart.rv.viewholders.ClickableItemVH
import com.library.zomato.ordering.menucart.rv.viewholders.DataClickItemVH
import com.library.zomato.ordering.menucart.rv.viewholders.ItemCookingInstructionVH
import com.library.zomato.ordering.menucart.rv.viewholders.ItemImageInstructionVH
import com.library.zomato.ordering.menucart.rv.viewholders.MenuItemImageVH
import com.library.zomato.ordering.menucart.rv.viewholders.NutritionalInfoVH
import com.library.zomato.ordering.menucart.rv.viewholders.RendererItemVH
import com.library.zomato.ordering.menucart.rv.viewholders.SelectableItemVH
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.ui.atomiclib.atom.ZSwitch
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.utils.rv.viewrenderer.TipsSnippetViewRendererType3

// Shared click handler: clickType selects the handler, target is the object that owns the click.
class SnippetClickListener : View.OnClickListener {
    val target: Any?
    val clickType: Int

    constructor(target: Any?, clickType: Int) {
        this.target = target
        this.clickType = clickType
    }

    constructor(holder: CrystalRefundViewHolder, data: CrystalRefundData?) {
        this.target = holder
        this.clickType = 8
    }

    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                val typeCategoryGridView = target as TypeCategoryGridView
                typeCategoryGridView.listener?.onTypeCategoryGridClicked(
                    typeCategoryGridView.gridData
                )
            }
            1 -> {
                val baseDataType = target as BaseDataType
                baseDataType.updateNotifyMeState()
                baseDataType.interaction?.onTypeBaseProductCardNotifyMeClicked(baseDataType.productData)
            }
            2 -> {
                val outer = (target as h_2.i_2).`this$0$`
                val exoPlayer = outer.L
                if (exoPlayer != null) {
                    val parameters = exoPlayer.trackSelectionParameters
                    val player = outer.L
                    val builder = parameters.buildUpon()
                    val disabledTrackTypes = ImmutableSet.Builder<Int>()
                    disabledTrackTypes.addAll(parameters.disabledTrackTypes)
                    disabledTrackTypes.add(3)
                    player.trackSelectionParameters = builder.setDisabledTrackTypes(disabledTrackTypes.build()).build()
                    outer.Y0.dismiss()
                }
            }
            3 -> {
                val sheet = target as CancelOrderBottomSheet
                sheet.dismiss()
            }
            4 -> {
                val fragment = target as PrintKnowMoreBottomSheetFragment
                fragment.dismiss()
            }
            5 -> {
                val bottomSheet = target as AgeConsentBottomSheet
                val context = bottomSheet.getContext()
                if (context != null) {
                    AgeConsentBottomSheet.trackButtonClick("positive")
                    val dialogData: AgeConsentDialogActionData? = bottomSheet.dialogData.value
                    val action: List<CalvizoGenericActionData>? = dialogData?.triggerActions?.get("positive")
                    ActionManager.handleActions(context, action)
                }
            }
            6 -> {
                val fragment = target as ProductBuyMoreBottomSheet
                fragment.dismiss()
            }
            7 -> {
                val bottomSheet = target as TipsCartBottomSheet
                val index = bottomSheet.tipsAdapter()
                    .items
                    .indexOfFirst { it is TipsSnippetDataType3 }
                if (index != -1) {
                    val rvAdapter = bottomSheet.tipsAdapter()
                    val updatePayload = TipsSnippetViewRendererType3.UpdatePayload(true)
                    rvAdapter.updateItem(index, updatePayload)
                }
                val footer = bottomSheet.footerContainer
                footer.visibility = View.GONE
                KeyboardHelper.toggleKeyboard(bottomSheet.getContext(), bottomSheet.footerContainer)
            }
            8 -> {
                val holder = target as CrystalRefundViewHolder
                val refundListener = holder.interaction
            }
            9 -> {
                val bottomSheet = target as PostOrderPaymentBottomSheet
                val callback = bottomSheet.callback
                if (callback != null) {
                    callback.retryPayment()
                }
                bottomSheet.isRetryClicked = true
                bottomSheet.dismiss()
            }
            10 -> {
                val holder = target as ZDinePaymentHeaderView
            }
            11 -> {
                val holder = target as ZDineMenuSubOrderHeaderView
                val data = holder.currentData
                if (data != null) {
                    val callback = holder.interaction
                    if (callback != null) {
                        callback.onSubOrderHeaderClicked(data, -1, data.isExpanded)
                    }
                    data.isExpanded = !data.isExpanded
                    holder.setExpandedState(data.isExpanded, false)
                }
            }
            12 -> {
                val holder = target as ZDineTimelineHeaderView
                val callback = holder.interaction
                if (callback != null) {
                    val timelineData = holder.currentData
                    callback.onTimelineHeaderClicked(timelineData?.clickAction)
                }
            }
            13 -> {
                val fragment = target as DinePaymentStatusFragment
                fragment.pageTitleContainer.performClick()
            }
            14 -> {
                val fragment = target as DineWelcomeFragment
                fragment.onCtaClicked()
            }
            15 -> {
                val listener = target as FabView
                listener.handleClick()
            }
            16 -> {
                val fragment = target as DelightFlowFragment
                val button = fragment.actionView
                if (button != null) {
                    button.callOnClick()
                }
            }
            17 -> {
                val instructionsFragment = target as InstructionsFragment
                InstructionsFragment.onButtonClicked(instructionsFragment)
            }
            18 -> {
                val fragment = target as GoldPlanBottomSheetFragment
                fragment.dismiss()
            }
            19 -> {
                val dialog = target as MakeOrderCancelDialogV2
                MakeOrderCancelDialogV2.onButtonClicked(dialog, v)
            }
            20 -> {
                val holder = target as ActionButtonVH
                holder.interaction?.onButtonClicked()
            }
            21 -> {
                val holder = target as SelectableItemVH
                holder.interaction?.onItemSelected(holder.adapterPosition, holder.itemData)
            }
            22 -> {
                val holder = target as RendererItemVH
                val itemFinderListener = holder.interaction
            }
            23 -> {
                val holder = target as ItemCookingInstructionVH
                ItemCookingInstructionVH.onInstructionClicked(holder)
            }
            24 -> {
                val holder = target as ItemImageInstructionVH
                val data = holder.currentData
                val isDisabled = data?.isEnabled?.not() ?: false
                val menuItemToCustomizationListener = holder.interaction
                if (isDisabled) {
                    menuItemToCustomizationListener?.onDisabledImageClicked()
                } else {
                    menuItemToCustomizationListener?.onImageInstructionClicked(holder.currentData)
                }
            }
            25 -> {
                val holder = target as ClickableItemVH
                holder.interaction.onClicked()
            }
            26 -> {
                val holder = target as DataClickItemVH
                holder.interaction.onClicked(holder.itemData)
            }
            27 -> {
                val switch = target as ZSwitch
                switch.setChecked(!switch.isChecked)
            }
            28 -> {
                val holder = target as MenuItemImageVH
                val itemData = holder.dataHolder.menuItemData
                if (itemData != null) {
                    val menuItemImageClickListener = holder.imageClickListener
                    if (menuItemImageClickListener != null) {
                        val layoutPosition = holder.adapterPosition
                        menuItemImageClickListener.onMenuItemImageClicked(
                            itemData, layoutPosition, holder.dataHolder.menuItemData?.imageExpanded == true
                        )
                    }
                    holder.updateImageExpandedState()
                }
            }
            else -> {
                val holder = target as NutritionalInfoVH
                val nutritionSnippetData = holder.nutritionalInfoData
                if (nutritionSnippetData != null) {
                    nutritionSnippetData.currentlyExpanded = nutritionSnippetData.currentlyExpanded.not()
                }
                val viewClickListener = holder.interaction
                if (viewClickListener != null) {
                    val currentlyExpanded = holder.nutritionalInfoData?.currentlyExpanded!!
                    val nutritionSnippetPosition = holder.nutritionalInfoData?.nutritionSnippetPosition
                    viewClickListener.onNutritionalInfoToggled(nutritionSnippetPosition, currentlyExpanded)
                }
                val currentlyExpanded = holder.nutritionalInfoData?.currentlyExpanded!!
                holder.updateExpandedState(currentlyExpanded, true)
            }
        }
    }
}
