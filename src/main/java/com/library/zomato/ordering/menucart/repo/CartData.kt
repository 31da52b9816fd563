package com.library.zomato.ordering.menucart.repo

import androidx.lifecycle.MutableLiveData
import com.library.zomato.ordering.data.CartCacheConfig
import com.library.zomato.ordering.menucart.gold.data.GoldData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.checkbox.CheckableSnippetData
import com.zomato.ui.lib.data.checkbox.RadioSnippetData

/**
 * The cart as it stands: the items chosen (item id to quantity), the delivery location and
 * whether it is a single-serve order, with the address and gold membership the cart shows, and
 * how often it may still be calculated from its cache ([cartCacheConfig]), and the page the backend
 * built for it (headers, sticky snippets, checkout button, savings, validation result). It is
 * also the LiveData its repository publishes it through: its value is the cart as last fetched.
 */
class CartData : MutableLiveData<CartData>() {
    val selectedItems: MutableMap<String, Int> = LinkedHashMap()
    var selectedLocation: String? = null
    var isFlowSingleServe: Boolean = false

    var address: String? = null
    var goldData: GoldData? = null
    var cartCacheConfig: CartCacheConfig? = null

    val isCartEmpty: Boolean get() = selectedItems.values.none { it > 0 }

    var pageHeader: TextData? = null
    var cartStickyHeaderSnippet: SnippetContainer? = null
    var cartStickyTooltipContainer: SnippetContainer? = null
    var cartHeaderData: CartHeaderResponse? = null
    var promoCodeOfferSnippetData: PromoData? = null
    var promoV2Data: PromoData? = null
    var bottomStickySnippetDataData: BottomStickySnippetData? = null
    var optOutBillData: ActionSnippetData? = null
    var cutleryData: ActionSnippetData? = null
    var checkoutButtonData: CheckoutButtonData? = null
    var isPopupPresent: Boolean = false
    var shouldProceedToAutoPayment: Boolean = false
    var code: Int? = null
    var message: String? = null
    var cartLocationConfig: CartLocationConfig? = null
    var cartPositionalSnippets: List<SnippetContainer>? = null
    var savingsData: SavingsData? = null
    var tourData: Any? = null

    /** A snippet the backend places on the page, of whatever kind [snippetData] is. */
    class SnippetContainer(val snippetData: Any? = null)

    /** The header of the cart page: its texts, buttons and icons, and the toggle under it. */
    class CartHeaderResponse(
        val items: List<Any?>? = null,
        val title: TextData? = null,
        val subTitle: TextData? = null,
        val bottomButton: ButtonData? = null,
        val bottomBottomSuffixIcon: IconData? = null,
        val bgImage: ImageData? = null,
        val leftIconData: IconData? = null,
        val rightButtons: List<ButtonData>? = null,
        val toggleButton: RadioSnippetData? = null,
        val bgColor: ColorData? = null,
        val ratingSnippets: List<Any?>? = null,
        val rightIcons: List<IconData>? = null
    )

    class PromoData(val navigationButton: ButtonData? = null)

    /** The snippet stuck to the bottom of the cart, with its check box and radio group. */
    class BottomStickySnippetData(
        override val id: String? = null,
        override val checkBoxData: Any? = null,
        val radioSnippetData: RadioSnippetData? = null,
        val title: TextData? = null
    ) : CheckableSnippetData

    /** A snippet whose [actionData] runs when it is toggled, such as opting out of the bill or cutlery. */
    class ActionSnippetData(val id: String? = null, val actionData: ActionItemData? = null)

    class CheckoutButtonData(val rightButtonData: ButtonData? = null)

    class CartLocationConfig(val shouldHideLocationHeader: Boolean? = null)

    class SavingsData(val timedOfferData: TimedOfferData? = null)

    /** An offer that runs out: [timerConfig]'s remaining seconds, if a timer is shown ([isTimerInfoRequired]). */
    class TimedOfferData(val id: String? = null, val isTimerInfoRequired: Boolean? = null, val timerConfig: TimerConfig? = null)

    class TimerConfig(val remainingTime: Long? = null)
}
