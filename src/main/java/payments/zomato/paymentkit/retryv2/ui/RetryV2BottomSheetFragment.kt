package payments.zomato.paymentkit.retryv2.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.application.zomato.zfe.TouchDispatchListener
import com.zomato.gamification.trivia.lobby.DispatchRunnable

/**
 * Offers to retry a failed payment. Its page takes every touch, so none reaches the screen behind it.
 */
class RetryV2BottomSheetFragment : Fragment() {
    /** The most of the screen's height the sheet takes. */
    var maxHeightRatio = 0.8f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnTouchListener(TouchDispatchListener(5))
        view.post(DispatchRunnable(19, this, view))
    }

    companion object
}
