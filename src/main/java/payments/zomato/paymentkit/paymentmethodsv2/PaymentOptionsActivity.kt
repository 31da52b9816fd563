/*
 * Hosts the payment options list. onCreate reads the page type, the request and the header from
 * the intent, then builds a title, a hidden subtitle and a RecyclerView, and feeds [options] to
 * the adapter through an observer. A row tap becomes a SELECT event in [optionEvent], which is
 * observed through a dispatcher built with this activity. Each on...Selected method packs its item
 * into a result intent under its own key, logs the pick with PaymentTracker, and finishes with
 * RESULT_OK.
 */
package payments.zomato.paymentkit.paymentmethodsv2

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.library.zomato.ordering.orderForSomeOne.view.SwitchingObserver
import payments.zomato.paymentkit.paymentmethodsv2.response.Header
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.viewmodels.CallbackDispatcher
import payments.zomato.paymentkit.banks.ZBank
import payments.zomato.paymentkit.base.PaymentsBaseActivity
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.models.PaymentMethodRequest
import payments.zomato.paymentkit.paymentmethodsv2.Utils.PaymentOptionEvent
import payments.zomato.paymentkit.paymentmethodsv2.Utils.PaymentOptionEventType
import payments.zomato.paymentkit.paymentmethodsv2.recyclerview.PaymentMethodsAdapter
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOption
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.upicollect.dto.model.ZUPICollect
import payments.zomato.paymentkit.wallets.ZWallet

/**
 * The payment options page ([EXTRA_PAGE]: pick a method to pay with, or manage the saved ones) for
 * [EXTRA_REQUEST]. Its [options] fill the list; a tap on a row, or any other [optionEvent], picks a
 * method or opens the screen that adds one.
 */
class PaymentOptionsActivity : PaymentsBaseActivity() {
    /**
     * Both defaults hold only until onCreate replaces them with values from the intent.
     */
    var page = PaymentOptionsPageType.SELECT
    var paymentMethodRequest = PaymentMethodRequest()
    val options = MutableLiveData<MutableList<PaymentOption>>()
    val optionEvent = MutableLiveData<PaymentOptionEvent?>()
    var titleText: TextView? = null
    var subtitleText: TextView? = null

    /** The page's header; none shows the default title. */
    val header = MutableLiveData<Header?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or mistyped extra falls back to SELECT. For example, an intent without "page"
        // opens the picker.
        page = intent.getSerializableExtra(EXTRA_PAGE) as? PaymentOptionsPageType ?: PaymentOptionsPageType.SELECT
        paymentMethodRequest = intent.getSerializableExtra(EXTRA_REQUEST) as? PaymentMethodRequest ?: PaymentMethodRequest()
        // Every row tap becomes a SELECT event that carries the tapped option as its data.
        val adapter = PaymentMethodsAdapter { optionEvent.value = PaymentOptionEvent(PaymentOptionEventType.SELECT, it) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            titleText = TextView(context).also { addView(it) }
            // The subtitle starts GONE, so it takes no space until it is made visible.
            subtitleText = TextView(context).apply { visibility = View.GONE }.also { addView(it) }
            addView(RecyclerView(context).also {
                it.layoutManager = LinearLayoutManager(context)
                it.adapter = adapter
            })
        })
        // The observer is attached before the header is set. The intent's header, or null, is then
        // delivered once the activity is started.
        header.observe(this, SwitchingObserver(this, 28))
        header.value = intent.getSerializableExtra(EXTRA_HEADER) as? Header
        options.observe(this, CallbackDispatcher(adapter, 18))
        optionEvent.observe(this, CallbackDispatcher(this, 19))
    }

    /**
     * The result is set before finish, so the caller receives this intent's extras with RESULT_OK.
     */
    fun finishWithResult(intent: Intent) {
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * The UPI vpa is tracked as the id, under the fixed type "upi_collect".
     */
    fun onUpiCollectSelected(upiCollect: ZUPICollect, sectionTitle: String?) =
        selected(Intent().putExtra("upi_collect_data", upiCollect), upiCollect.vpa, "upi_collect", sectionTitle)

    /**
     * id.toString() on a null id gives the text "null", and that text is what gets tracked.
     */
    fun onWalletSelected(wallet: ZWallet, sectionTitle: String?) =
        selected(Intent().putExtra("saved_wallet", wallet), wallet.id.toString(), wallet.type, sectionTitle)

    fun onCardSelected(card: ZCard, sectionTitle: String?) =
        selected(Intent().putExtra("saved_card", card), card.id.toString(), "card", sectionTitle)

    /** The bank goes back under its [type], "saved_bank" or "bank_transfer". */
    fun onBankSelected(bank: ZBank, type: String, sectionTitle: String?) =
        selected(Intent().putExtra(type, bank), bank.id.toString(), type, sectionTitle)

    /**
     * The pick is logged before the screen finishes, so each selection is tracked once, together
     * with its section title.
     */
    private fun selected(result: Intent, id: String?, type: String?, sectionTitle: String?) {
        PaymentTracker.trackEvent("SDKPaymentOptionsSelected", id, type, sectionTitle)
        finishWithResult(result)
    }

    companion object {
        const val EXTRA_PAGE = "page"
        const val EXTRA_REQUEST = "payment_method_request"
        const val EXTRA_HEADER = "header"

        /**
         * Only MANAGE maps to "accounts_page". SELECT gives "payment_options".
         */
        fun getTrackingSource(page: PaymentOptionsPageType): String =
            if (page == PaymentOptionsPageType.MANAGE) "accounts_page" else "payment_options"
    }
}
