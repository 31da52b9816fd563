/*
 * A bottom sheet with one ZButton, whose tap starts TokenisationOptInViewModel.optIn. Its state is
 * observed for the view's lifetime through SwitchingObserver with the code 29. The listener comes
 * from the host context in onAttach when that context implements OptInListener. Clicks on the root
 * view go to ViewClickDispatcher with the code 20.
 */
package payments.zomato.paymentkit.tokenisation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.orderForSomeOne.view.SwitchingObserver
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.lib.organisms.snippets.video.customViews.ViewClickDispatcher

/**
 * The sheet offering to save cards as tokens. Its button opts in with the backend and tells
 * [listener] (the screen it opened on, when that listens); a tap elsewhere ends that screen.
 */
class TokenisationOptInBottomSheetFragment : BottomSheetDialogFragment() {
    interface OptInListener {
        fun onOptInSuccess(response: TokenisationOptInViewModel.OptInResponse)
    }

    var listener: OptInListener? = null

    /** True until the user has opted in. */
    var isOptInPending = true
    lateinit var bottomButton1: ZButton
    var viewModel: TokenisationOptInViewModel? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Overwrites any listener set before attach, with null when the host does not implement
        // OptInListener.
        listener = context as? OptInListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            // bottomButton1 is assigned only here, so reading it before onCreateView throws.
            bottomButton1 = ZButton(context).apply { setText(R.string.h7_save_cards) }.also { addView(it) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnClickListener(ViewClickDispatcher(this, 20))
        // A fragment-scoped ViewModelProvider returns the same instance across configuration
        // changes, so a request that is already running keeps its state.
        val optInViewModel = ViewModelProvider(this)[TokenisationOptInViewModel::class.java]
        viewModel = optInViewModel
        bottomButton1.setOnClickListener { optInViewModel.optIn() }
        // viewLifecycleOwner stops delivery when the view is destroyed, so state changes never
        // reach a torn-down button.
        optInViewModel.state.observe(viewLifecycleOwner, SwitchingObserver(this, 29))
    }

    /**
     * requireContext throws if the fragment is not attached, so this must only be called while the
     * sheet is shown.
     */
    fun showError(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
