/*
 * Wires the OTP page. It inflates the layout, takes the view model from ViewModelProvider, and
 * lets the model's submitEnabled drive the submit button. Typing in the OTP field is watched by a
 * TextWatcherAdapter built with this activity.
 */
package payments.zomato.paymentkit.nativeotp.view

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.application.zomato.activities.addplace.TextWatcherAdapter
import com.zomato.ui.atomiclib.molecules.ZTextInputField

/** The page where a card payment's OTP is typed: the submit button takes an OTP long enough. */
class NativeOTPActivity : AppCompatActivity() {
    var viewModel: NativeOTPViewModel? = null
    var otpInputLayout: ZTextInputField? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_native_otp)
        // The provider hands back the same instance after a rotation, so the model's state carries
        // over. The instance is also kept in viewModel.
        val model = ViewModelProvider(this)[NativeOTPViewModel::class.java].also { viewModel = it }
        val submit = findViewById<Button>(R.id.otp_submit)
        // submitEnabled starts false, so the button stays disabled until an OTP of at least four
        // characters is reported.
        model.submitEnabled.observe(this) { submit.isEnabled = it }
        otpInputLayout = findViewById<ZTextInputField>(R.id.otp_input_layout).also {
            it.editText.addTextChangedListener(TextWatcherAdapter(this, 4))
        }
    }
}
