package payments.zomato.paymentkit.ui.atoms

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.zomato.ui.lib.organisms.snippets.video.customViews.ViewClickDispatcher

/** One box of an OTP field; a tap puts the cursor after its digit and tells the field. */
class PaymentsOtpEditTextBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    var otpViewClickListener: View.OnClickListener? = null

    init {
        setOnClickListener(ViewClickDispatcher(this, 21))
    }
}
