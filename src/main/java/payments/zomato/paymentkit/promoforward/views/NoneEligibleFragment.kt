package payments.zomato.paymentkit.promoforward.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.application.zomato.tabbed.home.HomeTouchListener

/** The page shown when no payment method is eligible for a promo; touches on it stay on it. */
class NoneEligibleFragment : Fragment() {
    var loadingView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            setOnTouchListener(HomeTouchListener(15))
            loadingView = android.widget.ProgressBar(context).apply { visibility = View.GONE }.also { addView(it) }
        }

    companion object
}
