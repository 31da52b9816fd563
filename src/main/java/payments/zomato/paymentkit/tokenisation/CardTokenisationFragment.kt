/*
 * Shows a single button and builds a TokenisationViewModel. Its source reads the CARDS string list
 * from the arguments and yields an empty list when the arguments or the list are absent. The
 * button's click goes to ViewClickDispatcher with this fragment and the code 19.
 */
package payments.zomato.paymentkit.tokenisation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.zomato.ui.lib.organisms.snippets.video.customViews.ViewClickDispatcher

/**
 * Asks to save the user's cards, the [CARDS] argument, as tokens; its retry button loads them
 * again.
 */
class CardTokenisationFragment : Fragment() {
    var tokenisationViewModel: TokenisationViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lambda reads the arguments on every fetchData call rather than once here, so it sees
        // any later change to the arguments.
        tokenisationViewModel = TokenisationViewModel { arguments?.getStringArrayList(CARDS).orEmpty() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnClickListener(ViewClickDispatcher(this, 19))
    }

    companion object {
        const val CARDS = "cards"
    }
}
