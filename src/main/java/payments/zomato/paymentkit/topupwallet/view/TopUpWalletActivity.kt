/*
 * Builds its layout in code: a decimal number field, and a top-up button that passes the field's
 * raw text to TopUpWalletViewModel.topUp. The view model comes from ViewModelProvider, so it
 * survives configuration changes. errorMessage is observed through CallbackDispatcher with the
 * code 24.
 */
package payments.zomato.paymentkit.topupwallet.view

import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.zomato.chatsdk.viewmodels.CallbackDispatcher
import payments.zomato.paymentkit.base.PaymentsBaseActivity

/** Adds money to the wallet: an amount and a button; a refusal shows once as a toast. */
class TopUpWalletActivity : PaymentsBaseActivity() {
    lateinit var viewModel: TopUpWalletViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[TopUpWalletViewModel::class.java]
        val amountField = EditText(this).apply { inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(amountField)
            addView(Button(context).apply {
                setText(R.string.h1_top_up)
                setOnClickListener { viewModel.topUp(amountField.text.toString()) }
            })
        })
        // Observed with the activity as owner, so updates stop once it is destroyed.
        viewModel.errorMessage.observe(this, CallbackDispatcher(this, 24))
    }
}
