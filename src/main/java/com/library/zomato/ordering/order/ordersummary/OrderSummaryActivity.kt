package com.library.zomato.ordering.order.ordersummary

import android.app.AlertDialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.ordering.menucart.rv.viewholders.ClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable
import java.lang.ref.WeakReference

/**
 * An order's summary, for the order and restaurant in its extras; its support button runs the
 * support action given ([EXTRA_SUPPORT_ACTION]), or else opens the chat about the order; its bill,
 * and the cancellation charges popup of a cancelled order (extra "order").
 */
class OrderSummaryActivity : AppCompatActivity() {
    val orderId: String? get() = intent.getStringExtra(EXTRA_ORDER_ID)
    val resId: String? get() = intent.getStringExtra(EXTRA_RES_ID)
    val tabId: String? get() = intent.getStringExtra(EXTRA_TAB_ID)
    val orderState: String? get() = intent.getStringExtra(EXTRA_ORDER_STATE)
    val trackingStatus: String? get() = intent.getStringExtra(EXTRA_TRACKING_STATUS)
    val trackingSubStatus: String? get() = intent.getStringExtra(EXTRA_TRACKING_SUB_STATUS)

    /** The numbers, caller and masking of the call last asked for, and the masking number to call through. */
    var phoneNumbers: ArrayList<String>? = null
    var callerId: String? = null
    var isCallMaskingEnabled = false
    val callMaskingHelper by lazy { CallMaskingHelper(this) }
    val callMaskingNumber: String? get() = intent.getStringExtra(EXTRA_CALL_MASKING_NUMBER)

    /** Hands the summary's call rows this screen to call from. */
    class CallListener(val activity: OrderSummaryActivity)

    /** Hands the summary's timeline footers this screen to act from. */
    class FooterClickListener(val activity: OrderSummaryActivity)

    /** The page's answers to its bill controller. */
    class Callbacks(val owner: OrderSummaryActivity)

    class Order(val cancellationPopUpItems: List<String>? = null) : Serializable

    class Tab(val order: Order?)

    interface View {
        fun showItemsPopup(title: String, items: List<String>?)
    }

    class Presenter(view: View) {
        val viewRef = WeakReference(view)
        var tab: Tab? = null
    }

    private val summaryView = object : View {
        override fun showItemsPopup(title: String, items: List<String>?) {
            AlertDialog.Builder(this@OrderSummaryActivity).setTitle(title).setItems(items.orEmpty().toTypedArray(), null).show()
        }
    }
    val presenter = Presenter(summaryView)
    val billController = OrderSummaryBillController(Callbacks(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.tab = Tab(intent.getSerializableExtra("order") as? Order)
        setContentView(R.layout.activity_order_summary)
        val supportAction = intent.getSerializableExtra(EXTRA_SUPPORT_ACTION) as? ActionItemData
        findViewById<ZButton>(R.id.order_summary_support).setOnClickListener(ClickListener(12, this, supportAction))
    }

    companion object {
        const val EXTRA_ORDER_ID = "order_id"
        const val EXTRA_RES_ID = "res_id"
        const val EXTRA_TAB_ID = "tab_id"
        const val EXTRA_ORDER_STATE = "order_state"
        const val EXTRA_TRACKING_STATUS = "tracking_status"
        const val EXTRA_TRACKING_SUB_STATUS = "tracking_sub_status"
        const val EXTRA_SUPPORT_ACTION = "support_action"
        const val EXTRA_CALL_MASKING_NUMBER = "call_masking_number"

        /** Records a tap on [element] of the summary of [orderId] of [resId]. */
        @JvmStatic
        fun trackClick(orderId: String?, resId: String?, element: String) {
            Jumbo.writeEvent(listOf("order_summary_tap", orderId, resId, element))
        }
    }
}
