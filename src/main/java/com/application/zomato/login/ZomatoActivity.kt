package com.application.zomato.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.application.zomato.tabbed.home.HomeActivity
import com.zomato.loginkit.callbacks.OtpLoginResultCallback
import com.zomato.loginkit.callbacks.PhoneVerificationResultCallback
import com.zomato.loginkit.model.OtpLoginResponse
import com.zomato.loginkit.model.PhoneVerificationBaseResponse

/**
 * The sign-in screen: a verified phone number gets an OTP, and the OTP signs the user in; or the
 * user goes on as a guest. Signed in, the home screen opens.
 */
class ZomatoActivity : AppCompatActivity() {
    lateinit var messageView: TextView
    lateinit var phoneInput: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zomato_login)
        messageView = findViewById(R.id.login_message)
        phoneInput = findViewById(R.id.phone_input)
        val otpInput = findViewById<EditText>(R.id.otp_input)
        findViewById<Button>(R.id.phone_continue).setOnClickListener {
            LoginHelper.apiService.verifyPhone(phoneNumber(), DEFAULT_COUNTRY_CODE)
                .enqueue(PhoneVerificationCallback(PhoneVerificationListener()))
        }
        findViewById<Button>(R.id.otp_resend).setOnClickListener {
            LoginHelper.apiService.sendOtp(phoneNumber(), DEFAULT_COUNTRY_CODE)
                .enqueue(OtpLoginSuccessCallback(OtpSendListener()))
        }
        findViewById<Button>(R.id.otp_verify).setOnClickListener {
            LoginHelper.apiService.verifyOtp(phoneNumber(), otpInput.text.toString())
                .enqueue(LoginOtpResponseCallback(LoginOtpCallbackImpl()))
        }
        findViewById<Button>(R.id.skip_login).setOnClickListener { LoginHelper.skipLogin(GuestLoginListener()) }
        // A sign-in that ended before this screen opened is not this screen's.
        LoginHelper.successLiveData.value = null
        LoginHelper.successLiveData.observe(this) { signedIn ->
            when (signedIn) {
                true -> openHome(null)
                false -> showMessage(getString(R.string.login_failed))
                null -> {}
            }
        }
    }

    private fun phoneNumber() = phoneInput.text.toString()

    fun showMessage(message: String?) {
        runOnUiThread { messageView.text = message }
    }

    private fun openHome(url: String?) {
        runOnUiThread {
            startActivity(Intent(this, HomeActivity::class.java).setData(url?.let { Uri.parse(it) }))
            finish()
        }
    }

    /**
     * Answers a phone verification: a verified number is sent an OTP.
     */
    inner class PhoneVerificationListener : PhoneVerificationResultCallback {
        override fun onSuccess(response: PhoneVerificationBaseResponse) {
            LoginHelper.apiService.sendOtp(phoneNumber(), DEFAULT_COUNTRY_CODE)
                .enqueue(OtpLoginCallback(OtpSendListener()))
        }

        override fun onError(message: String?, code: String?, errorDetail: String?) {
            showMessage(message ?: errorDetail)
        }
    }

    /**
     * Answers a request for an OTP.
     */
    inner class OtpSendListener : OtpLoginResultCallback {
        override fun onSuccess(response: OtpLoginResponse) {
            showMessage(response.message)
        }

        override fun onError(message: String?, code: String?, errorDetail: String?) {
            showMessage(message ?: errorDetail ?: getString(R.string.login_failed))
        }
    }

    /**
     * Answers signing in as a guest: the home screen opens with the url the backend gave.
     */
    inner class GuestLoginListener : SkipLoginCallback {
        override fun onStart() {
            showMessage(null)
        }

        override fun onSuccess(url: String) {
            openHome(url)
        }

        override fun onLoginError(message: String?, errorDetail: String?) {
            showMessage(message ?: errorDetail ?: getString(R.string.login_failed))
        }
    }

    companion object {
        const val DEFAULT_COUNTRY_CODE = "91"
    }
}
