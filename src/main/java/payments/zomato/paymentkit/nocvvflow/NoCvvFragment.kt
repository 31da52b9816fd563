/*
 * getInstance puts the card details in the fragment's arguments under "data". onCreateView reads
 * them back into a single TextView.
 */
package payments.zomato.paymentkit.nocvvflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import payments.zomato.paymentkit.models.NoCvvDetailsData

/**
 * The no-CVV payment flow: shows the card's details.
 */
class NoCvvFragment : Fragment() {
    /**
     * Arguments survive the fragment being recreated, so the title returns. Missing data, or data
     * of another type, shows empty text.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { text = (arguments?.getSerializable("data") as? NoCvvDetailsData)?.title }

    companion object {
        /**
         * With JvmStatic, Java callers can write NoCvvFragment.getInstance(...) without going
         * through Companion.
         */
        @JvmStatic
        fun getInstance(data: NoCvvDetailsData) = NoCvvFragment().apply { arguments = bundleOf("data" to data) }
    }
}
