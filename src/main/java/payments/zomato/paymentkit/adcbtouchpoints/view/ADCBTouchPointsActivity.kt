package payments.zomato.paymentkit.adcbtouchpoints.view

import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import com.application.zomato.R
import com.zomato.chatsdk.viewmodels.CallbackDispatcher
import payments.zomato.paymentkit.base.PaymentsBaseActivity

/** Asks how many ADCB touch points to pay with; the chosen [touchPoints] go back as the result. */
class ADCBTouchPointsActivity : PaymentsBaseActivity() {
    val touchPoints = MutableLiveData<Float?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pointsField = EditText(this).apply { inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(pointsField)
            addView(Button(context).apply {
                setText(R.string.otp_submit)
                setOnClickListener { touchPoints.value = pointsField.text.toString().toFloatOrNull() }
            })
        })
        touchPoints.observe(this, CallbackDispatcher(this, 16))
    }
}
