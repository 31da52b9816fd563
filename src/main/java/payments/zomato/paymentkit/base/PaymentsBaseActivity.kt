package payments.zomato.paymentkit.base

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zomato.ui.lib.organisms.snippets.video.customViews.ViewClickDispatcher

/** The base of the payment screens: the back button each one shows leaves it. */
open class PaymentsBaseActivity : AppCompatActivity() {
    fun setBackButton(view: View) {
        view.setOnClickListener(ViewClickDispatcher(this, 13))
    }
}
