/*
 * Shows a dialog whose view is a single Button labelled from alertBoxData. The caller sets
 * alertBoxData before the view is made, and after a rebuild it is restored from the saved state
 * under KEY_BUTTON_TEXT. A click on the view is handed to ViewClickDispatcher with this fragment
 * and the code 18.
 */
package payments.zomato.paymentkit.promoforward.views

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.zomato.ui.lib.organisms.snippets.video.customViews.ViewClickDispatcher

/** An alert about a forwarded promo; its button tells the listener and closes the alert. */
class AlertBoxFragment : DialogFragment() {
    interface Listener {
        fun onAlertButtonClicked(dialog: Dialog?)
    }

    class AlertBoxData(val buttonText: String? = null)

    var listener: Listener? = null
    lateinit var alertBoxData: AlertBoxData

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only fills alertBoxData when it is still unset, so a value the caller set is kept; with
        // no saved state the button text becomes null.
        if (!::alertBoxData.isInitialized) alertBoxData = AlertBoxData(savedInstanceState?.getString(KEY_BUTTON_TEXT))
        return Button(inflater.context).apply { text = alertBoxData.buttonText }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Guarded because reading an uninitialized lateinit property throws
        // UninitializedPropertyAccessException.
        if (::alertBoxData.isInitialized) outState.putString(KEY_BUTTON_TEXT, alertBoxData.buttonText)
    }

    private companion object {
        const val KEY_BUTTON_TEXT = "alert_box_button_text"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnClickListener(ViewClickDispatcher(this, 18))
    }
}
