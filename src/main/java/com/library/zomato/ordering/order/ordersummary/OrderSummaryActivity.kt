package com.library.zomato.ordering.order.ordersummary

import android.app.AlertDialog
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import java.io.Serializable
import java.lang.ref.WeakReference

/** A past order's summary: its bill, and the cancellation charges popup of a cancelled order. */
class OrderSummaryActivity : AppCompatActivity() {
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

    val presenter = Presenter(object : View {
        override fun showItemsPopup(title: String, items: List<String>?) {
            AlertDialog.Builder(this@OrderSummaryActivity).setTitle(title).setItems(items.orEmpty().toTypedArray(), null).show()
        }
    })
    val billController = OrderSummaryBillController(Callbacks(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.tab = Tab(intent.getSerializableExtra("order") as? Order)
        setContentView(FrameLayout(this))
    }
}
