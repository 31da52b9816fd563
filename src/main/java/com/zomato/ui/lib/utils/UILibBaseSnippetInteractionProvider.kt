/*
 * Gives each snippet callback it overrides a default body that takes the click action out of the
 * callback's arguments and hands it to onBGActionButtonClicked, which comes from one of its
 * parents. A screen that implements this interface therefore handles all of these taps in that one
 * method. Other arguments, such as ids, views, data and flags, are dropped. When the snippet data,
 * the button or the action is missing, onBGActionButtonClicked gets null. A screen that overrides
 * one of these callbacks takes that tap off the shared path.
 */
package com.zomato.ui.lib.utils

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.ZButtonViewHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type41.V2ImageTextSnippetType41View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10.ZV3ImageTextSnippetType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type13.ZV3ImageTextSnippetType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type26.V3Type26Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type53.V3ImageTextSnippetDataType53
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type53.V3Type53Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.V3ImageTextSnippetDataType57
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.ZV3ImageTextSnippetType57
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type16.V3ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type16.V3ImageTextSnippetType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.ZV3ImageTextSnippetType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type37.V3ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type37.V3ImageTextSnippetType37View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type44.ZV3ImageTextSnippetType44
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultiLineTextSnippetType5
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.RatingSnippetType1
import com.zomato.ui.lib.organisms.snippets.rescards.v2type10.ZV2RestaurantCardType10
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.video.ZV2ResCard11VideoView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.ZV2ResCardType13
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.ZV2ResCard16View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.ZV2RestaurantCardType8
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonSnippetType3View
import com.zomato.ui.lib.organisms.snippets.textbutton.type5.TextButtonSnippetType5
import com.zomato.ui.lib.organisms.snippets.textbutton.type6.TextButtonSnippetType6View
import com.zomato.ui.lib.organisms.snippets.textsnippet.type16.TextSnippetType16
import com.zomato.ui.lib.organisms.snippets.ticket.type6.ZTicketSnippetType6
import com.zomato.ui.lib.organisms.snippets.ticket.type7.ZTicketSnippetType7
import com.zomato.ui.lib.organisms.snippets.viewpager.type1.ViewPagerSnippetType1ItemView
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HorizontalListOverlayViewHolder
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.SectionHeaderViewHolder

/**
 * What a snippet list's screen does for the snippets that [SnippetRendererFactory] renders; the
 * renderers hand it on, and the overlay lists call it for their background buttons. A tap on a
 * snippet's button, icon or card runs that action as the screen runs a background button's.
 */
interface UILibBaseSnippetInteractionProvider : HorizontalListOverlayViewHolder.InteractionListener,
    ZV3ImageTextSnippetType10.Listener, ZV3ImageTextSnippetType13.Listener, V3ImageTextSnippetType16.Listener,
    V3Type26Snippet.Listener, V3Type53Snippet.Listener, ZV3ImageTextSnippetType57.Listener,
    V3ImageTextSnippetType37View.Interaction, ZV3ImageTextSnippetType22.Interaction, ZV3ImageTextSnippetType44.Interaction,
    V2ImageTextSnippetType41View.Interaction, RatingSnippetType1.Interaction, TextButtonSnippetType3View.Interaction,
    TextButtonSnippetType5.Listener, TextButtonSnippetType6View.Interaction, TextSnippetType16.Interaction,
    MultiLineTextSnippetType5.Listener, ViewPagerSnippetType1ItemView.Listener, ZTicketSnippetType7.Interaction,
    ZTicketSnippetType6.Listener, ZV2RestaurantCardType8.Interaction, ZV2ResCardType13.Interaction, ZV2ResCardType13.Listener,
    ZV2ResCard16View.Interaction, ZV2ResCard11VideoView.Interaction, ZV2RestaurantCardType10.Interaction,
    SectionHeaderViewHolder.Listener, SnackbarSnippetType3.Interaction, ZButtonViewHolder.Interaction {
    /**
     * Type 10's tap already carries its action, so the action passes straight through.
     */
    override fun onZV3ImageTextSnippetType10Clicked(action: ActionItemData?) = onBGActionButtonClicked(action)
    override fun onZV3ImageTextSnippetType13ButtonClick(action: ActionItemData?) = onBGActionButtonClicked(action)
    /**
     * The action is read from the data's button; if the data or the button is null, null is
     * passed.
     */
    override fun onV3ImageTextSnippetType16ButtonClick(data: V3ImageTextSnippetDataType16?) = onBGActionButtonClicked(data?.button?.clickAction)
    /**
     * The add icon's action passes through unchanged.
     */
    override fun onV3ImageTextType26AddIconClick(action: ActionItemData?) = onBGActionButtonClicked(action)
    /**
     * Type 53 uses the data's own click action, not a button's. Null data gives null.
     */
    override fun onZV3ImageTextSnippetType53Clicked(data: V3ImageTextSnippetDataType53?) = onBGActionButtonClicked(data?.clickAction)
    /**
     * This works like type 53: it uses the data's click action, or null when the data is null.
     */
    override fun onZV3ImageTextSnippetType57Clicked(data: V3ImageTextSnippetDataType57?) = onBGActionButtonClicked(data?.clickAction)
    /**
     * The data is non-null here, so null is passed only when the click action is missing.
     */
    override fun onZV3ImageTextSnippetType37Click(data: V3ImageTextSnippetDataType37) = onBGActionButtonClicked(data.clickAction)
    /**
     * Passes the tapped button's action, or null when there is no button.
     */
    override fun onV3ImageTextSnippetType22ButtonClick(button: ButtonData?) = onBGActionButtonClicked(button?.clickAction)
    override fun onV3ImageTextSnippetType44Click(action: ActionItemData?) = onBGActionButtonClicked(action)
    override fun onZV2ImageTextSnippetType41ButtonClicked(button: ButtonData?) = onBGActionButtonClicked(button?.clickAction)
    /**
     * The icon id is dropped, and only the click action is dispatched.
     */
    override fun onTopRightIconClicked(id: String?, clickAction: ActionItemData?) = onBGActionButtonClicked(clickAction)
    override fun onTextButtonType3ButtonClicked(clickAction: ActionItemData?) = onBGActionButtonClicked(clickAction)
    override fun onTextButtonSnippetType5Clicked(clickAction: ActionItemData?) = onBGActionButtonClicked(clickAction)
    /**
     * The left button's action passes through unchanged.
     */
    override fun onZTextButtonSnippetType6LeftButtonClicked(clickAction: ActionItemData?) = onBGActionButtonClicked(clickAction)
    override fun onTextSnippetType16Clicked(clickAction: ActionItemData?) = onBGActionButtonClicked(clickAction)
    /**
     * Passes the button's click action; a null button gives null.
     */
    override fun onMultilineType4ButtonClicked(buttonData: ButtonData?) = onBGActionButtonClicked(buttonData?.clickAction)
    /**
     * A view pager item's action passes through unchanged.
     */
    override fun onZViewPagerSnippetType1ItemClicked(clickAction: ActionItemData?) = onBGActionButtonClicked(clickAction)
    override fun onTicketSnippetType7Click(clickAction: ActionItemData?) = onBGActionButtonClicked(clickAction)
    /**
     * Passes the bottom button's action, or null when the button is null.
     */
    override fun onTicketSnippetType6BottomButtonClicked(button: ButtonData?) = onBGActionButtonClicked(button?.clickAction)
    override fun onV2ResCardType8Clicked(clickAction: ActionItemData?) = onBGActionButtonClicked(clickAction)
    /**
     * This bottom item button and the right button on the next line both reach the same method, so
     * the screen cannot tell them apart from the call alone.
     */
    override fun onZV2ResType13BottomItemButtonClicked(clickAction: ActionItemData?) = onBGActionButtonClicked(clickAction)
    override fun onZV2ResType13RightButtonClicked(clickAction: ActionItemData?) = onBGActionButtonClicked(clickAction)
    /**
     * The subtitle tap's action passes through.
     */
    override fun onZV2ResType16SubtitleClicked(clickAction: ActionItemData?) = onBGActionButtonClicked(clickAction)
    /**
     * The primary action wins, and the secondary is used only when the primary is null. For
     * example, (null, A) dispatches A and (B, A) dispatches B. The video data is dropped.
     */
    override fun onRestaurantClick(data: ZV2ResCard11VideoView.Data?, clickAction: ActionItemData?, secondaryClickAction: ActionItemData?) =
        onBGActionButtonClicked(clickAction ?: secondaryClickAction)
    /**
     * The id and the tapped view are dropped. Only the icon's action is sent, or null when the
     * icon is null.
     */
    override fun onV2Res10TopRightCircularIconClicked(id: String?, view: View, icon: ButtonData?) = onBGActionButtonClicked(icon?.clickAction)
    /**
     * The item is non-null, but its bottom button may be null, and then null is passed.
     */
    override fun onBottomButtonClicked(item: SectionHeaderVR.Data) = onBGActionButtonClicked(item.bottomButton?.clickAction)
    /**
     * The snackbar data is dropped, and the action passes through.
     */
    override fun onButtonClicked(clickAction: ActionItemData?, data: SnackbarSnippetDataType3?) = onBGActionButtonClicked(clickAction)
    /**
     * The action is non-null here, and the opensO2Menu flag is ignored.
     */
    override fun onActionItemClicked(action: ActionItemData, opensO2Menu: Boolean) = onBGActionButtonClicked(action)
}
