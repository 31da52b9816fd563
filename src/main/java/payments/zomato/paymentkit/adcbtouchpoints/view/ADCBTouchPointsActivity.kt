package payments.zomato.paymentkit.adcbtouchpoints.view

import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import com.library.zomato.ordering.orderForSomeOne.view.SwitchingObserver
import androidx.lifecycle.MutableLiveData
import com.application.zomato.R
import com.zomato.chatsdk.viewmodels.CallbackDispatcher
import payments.zomato.paymentkit.base.PaymentsBaseActivity

/** Asks how many ADCB touch points to pay with; the chosen [touchPoints] go back as the result. */
class ADCBTouchPointsActivity : PaymentsBaseActivity() {
    val touchPoints = MutableLiveData<Float?>()

    /** A note for the user, shown as a toast; the screen opens with [EXTRA_MESSAGE] when given. */
    val message = MutableLiveData<String>()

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
        message.observe(this, SwitchingObserver(this, 26))
        intent.getStringExtra(EXTRA_MESSAGE)?.let { message.value = it }
    }

    fun showMessage(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    companion object {
        const val EXTRA_MESSAGE = "message"
    }
}
