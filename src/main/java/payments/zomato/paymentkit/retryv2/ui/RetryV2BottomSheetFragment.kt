package payments.zomato.paymentkit.retryv2.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.application.zomato.zfe.TouchDispatchListener
import com.zomato.gamification.trivia.lobby.DispatchRunnable
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.SnippetClickListener
import payments.zomato.paymentkit.retryv2.data.RetrySheetBottomContainer

/**
 * Offers to retry a failed payment. Its page takes every touch, so none reaches the screen behind it.
 * Its bottom bar, the [BOTTOM_CONTAINER] argument, hands its second button's action to [viewModel].
 */
class RetryV2BottomSheetFragment : Fragment() {
    /** The most of the screen's height the sheet takes. */
    var maxHeightRatio = 0.8f
    var viewModel: RetryV2ViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = RetryV2ViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { addView(Button(inflater.context)) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnTouchListener(TouchDispatchListener(5))
        view.post(DispatchRunnable(19, this, view))
        val bottomContainer = arguments?.getSerializable(BOTTOM_CONTAINER) as? RetrySheetBottomContainer
        val button = (view as ViewGroup).getChildAt(0) as Button
        button.text = bottomContainer?.bottomButton2?.text
        button.setOnClickListener(SnippetClickListener(SnippetClickListener.CLICK_TYPE_22 + 1, this, bottomContainer))
    }

    companion object {
        const val BOTTOM_CONTAINER = "bottom_container"
    }
}
