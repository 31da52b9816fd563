/*
 * onCreateView builds a LinearLayout with a consent CheckBox and a TextView and keeps both in
 * fields. onViewCreated then sets a click dispatcher on the text and a HomeTouchListener on the
 * root view.
 */
package payments.zomato.paymentkit.paymentspagev5.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.application.zomato.tabbed.home.HomeTouchListener
import com.zomato.ui.lib.organisms.snippets.video.customViews.ViewClickDispatcher

/** The payment options page; a tap on its consent line ticks or clears the consent box. */
class PaymentOptionsFragment : Fragment() {
    /**
     * Both fields stay null until onCreateView runs.
     */
    var checkbox: CheckBox? = null
    var consentText: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            addView(CheckBox(context).also { checkbox = it })
            addView(TextView(context).also { consentText = it })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set here, after onCreateView has filled consentText. Without a view, the
        // safe call would skip setting the listener.
        consentText?.setOnClickListener(ViewClickDispatcher(this, 17))
        view.setOnTouchListener(HomeTouchListener(14))
    }

    companion object
}
