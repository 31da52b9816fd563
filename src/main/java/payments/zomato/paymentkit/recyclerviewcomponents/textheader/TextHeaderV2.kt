package payments.zomato.paymentkit.recyclerviewcomponents.textheader

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A section header of the payment pages: its title and the action a tap on it takes. */
class TextHeaderV2(val title: String? = null, val clickAction: ActionItemData? = null)
