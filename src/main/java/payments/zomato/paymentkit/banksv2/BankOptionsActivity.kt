/*
 * Shows a list of bank options. onCreate builds a RecyclerView with a BankOptionsAdapter and
 * observes [banks], so each list set there reaches the list through the observer built around the
 * adapter. [bankType] is read from the launching intent each time it is asked for.
 */
package payments.zomato.paymentkit.banksv2

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.viewmodels.CallbackDispatcher
import payments.zomato.paymentkit.banksv2.recyclerview.BankOptionsAdapter
import payments.zomato.paymentkit.base.PaymentsBaseActivity
import payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments.ExpandablePaymentOption

/** The list of banks of one [BankTypes] ("bank_type"); [banks] fills it. */
class BankOptionsActivity : PaymentsBaseActivity() {
    val banks = MutableLiveData<MutableList<ExpandablePaymentOption?>?>()
    /**
     * This is read fresh from the intent on every access. A missing extra, or one that is not a
     * BankTypes, falls back to NETBANKING.
     */
    val bankType: BankTypes get() = intent.getSerializableExtra("bank_type") as? BankTypes ?: BankTypes.NETBANKING

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val adapter = BankOptionsAdapter()
        setContentView(RecyclerView(this).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        })
        // The activity is the lifecycle owner, so values are delivered only while it is at least
        // started, and the observer is removed when it is destroyed.
        banks.observe(this, CallbackDispatcher(adapter, 17))
    }
}
