package payments.zomato.paymentkit.wallets.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.application.zomato.activities.addplace.TaggedWrapper

/** A wallet's page: its primary button picks the wallet it was opened for ([EXTRA_WALLET_ID]). */
class WalletActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet)
        findViewById<Button>(R.id.wallet_primary_button).setOnClickListener(TaggedWrapper(this, 0)::onClick)
    }

    /** Hands the wallet back to the payment flow and closes; without a wallet id nothing is picked. */
    fun onPrimaryButtonClick() {
        val walletId = intent.getStringExtra(EXTRA_WALLET_ID)
        if (walletId.isNullOrEmpty()) {
            setResult(RESULT_CANCELED)
        } else {
            setResult(RESULT_OK, Intent().putExtra(EXTRA_WALLET_ID, walletId))
        }
        finish()
    }

    companion object {
        const val EXTRA_WALLET_ID = "wallet_id"
    }
}
