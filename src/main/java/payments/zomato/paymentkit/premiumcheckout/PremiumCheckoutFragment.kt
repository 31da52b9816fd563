package payments.zomato.paymentkit.premiumcheckout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * The premium checkout: shows the checkout's state, which the cart updates as the payment goes on.
 */
class PremiumCheckoutFragment : Fragment() {
    var state: String? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        state = state ?: (arguments?.getSerializable("config") as? PremiumCheckoutConfig)?.initialState
        return TextView(inflater.context).apply { text = state }
    }

    fun updateState(newState: String) {
        state = newState
        (view as? TextView)?.text = newState
    }

    /** Goes on with a checkout that was left, e.g. for a payment app. */
    fun resumeCheckout() = updateState(STATE_RESUMED)

    companion object {
        const val STATE_RESUMED = "resumed"

        @JvmStatic
        fun getInstance(config: PremiumCheckoutConfig) = PremiumCheckoutFragment().apply { arguments = bundleOf("config" to config) }
    }
}
