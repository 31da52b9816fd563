package payments.zomato.paymentkit.ui.atoms

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.R

/** What a payments page shows in place of its content: an error with a retry, or an empty note. */
class PaymentsNoContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    /** The page that loads again on retry. */
    interface RetryListener {
        fun onRetryClicked()
    }

    val messageText = TextView(context)
    val retryButton = Button(context).apply { setText(R.string.h7_retry) }

    init {
        orientation = VERTICAL
        visibility = View.GONE
        addView(messageText)
        addView(retryButton)
    }

    fun setErrorState(listener: RetryListener) {
        visibility = View.VISIBLE
        messageText.setText(R.string.h7_payments_load_failed)
        retryButton.visibility = View.VISIBLE
        retryButton.setOnClickListener { listener.onRetryClicked() }
    }

    fun setEmptyState() {
        visibility = View.VISIBLE
        messageText.setText(R.string.h7_payments_nothing_here)
        retryButton.visibility = View.GONE
    }
}
