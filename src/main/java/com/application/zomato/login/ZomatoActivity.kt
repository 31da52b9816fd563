package com.application.zomato.login

import android.animation.ValueAnimator
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.application.zomato.brandreferral.view.ObserverDispatcher
import androidx.media3.exoplayer.d0
import androidx.media3.exoplayer.G
import androidx.core.view.ViewCompat
import com.application.zomato.R
import com.application.zomato.app.CommonLib
import com.application.zomato.data.DietaryPreferenceData
import com.application.zomato.helpers.FacebookHelper
import com.application.zomato.databinding.ActivityZomatoLoginBinding
import com.library.zomato.ordering.preferences.data.SavePreferencesResponseData
import com.library.zomato.ordering.preferences.domain.UserPreferenceSaveHelper
import com.zomato.ui.atomiclib.data.text.TextData
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import com.application.zomato.tabbed.home.HomeActivity
import com.zomato.loginkit.LoginSource
import com.zomato.loginkit.callbacks.OtpLoginResultCallback
import com.zomato.loginkit.callbacks.PhoneVerificationResultCallback
import com.zomato.loginkit.callbacks.FacebookLinkCallback
import com.zomato.loginkit.helpers.FacebookAuthHelper
import com.zomato.loginkit.helpers.GoogleLoginHelper
import com.zomato.loginkit.model.OauthApiResponse
import com.zomato.loginkit.model.OtpLoginResponse
import com.zomato.loginkit.model.PhoneVerificationBaseResponse

/**
 * The sign-in screen: a verified phone number gets an OTP, and the OTP signs the user in; or the
 * user goes on as a guest. Signed in, the home screen opens.
 */
class ZomatoActivity : AppCompatActivity() {
    lateinit var binding: ActivityZomatoLoginBinding
    lateinit var messageView: TextView
    lateinit var phoneInput: EditText

    var facebookAuthHelper: FacebookAuthHelper? = null
    var googleLoginHelper: GoogleLoginHelper? = null

    /** The preferences the backend saved last. */
    var savePreferencesResponseData: SavePreferencesResponseData? = null
    private val scope = MainScope()

    /** The languages the app can be shown in, once asked for: the language sheet opens with them. */
    val languagesLiveData = MutableLiveData<List<String>>()

    /** The last OTP check sent; its error is shown when it fails. */
    private var otpCallback: LoginOtpCallbackImpl? = null

    /** Set by the screen that opens sign-in when the other sign-in options are turned off. */
    var isLoginOptionDisabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZomatoLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, G(this, 0))
        isLoginOptionDisabled = intent.getBooleanExtra(EXTRA_LOGIN_OPTION_DISABLED, false)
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
                .enqueue(LoginOtpResponseCallback(LoginOtpCallbackImpl().also { otpCallback = it }))
        }
        // The content slides up while the phone number is typed, and back after.
        phoneInput.setOnFocusChangeListener { _, hasFocus ->
            val top = if (hasFocus) 0 else resources.getDimensionPixelSize(R.dimen.login_content_top_padding)
            ValueAnimator.ofInt(binding.contentContainer.paddingTop, top).apply {
                addUpdateListener(AnimationUpdateHandler(this@ZomatoActivity, 0))
                start()
            }
        }
        findViewById<CheckBox>(R.id.diet_veg_only).setOnCheckedChangeListener { box, checked ->
            box.isEnabled = false
            @Suppress("UNCHECKED_CAST")
            val onResult = MultiCaseFunction(this, 0) as (SavePreferencesResponseData) -> Unit
            val data = DietaryPreferenceData(listOf(TextData(getString(R.string.diet_saving))))
            scope.launch {
                UserPreferenceSaveHelper.save(
                    mapOf(DIET_KEY to if (checked) "veg" else "any"),
                    DietaryPreferenceSaveCallback(Runnable { box.isEnabled = true }, onResult, data)
                )
            }
        }
        languagesLiveData.observe(this, ObserverDispatcher(this, 1))
        findViewById<Button>(R.id.change_language_button).setOnClickListener {
            languagesLiveData.value = resources.getStringArray(R.array.app_languages).toList()
        }
        val skipLogin = findViewById<Button>(R.id.skip_login)
        skipLogin.setOnTouchListener(TouchDispatchListener(this, 0))
        skipLogin.setOnClickListener {
            if (!isLoginOptionDisabled) LoginHelper.skipLogin(GuestLoginListener())
        }
        // The other sign-in options are offered only while the opening screen has not turned them off.
        mapOf(R.id.login_option_facebook to "facebook", R.id.login_option_google to "google", R.id.login_option_email to "email")
            .forEach { (id, type) ->
                findViewById<Button>(id).setOnClickListener(LoginActionClickListener(0, this, LoginOptionButtonV2(type, !isLoginOptionDisabled)))
            }
        // A sign-in that ended before this screen opened is not this screen's.
        LoginHelper.successLiveData.value = null
        LoginHelper.successLiveData.observe(this) { signedIn ->
            when (signedIn) {
                true -> binding.root.post(d0(this, LoginSource.OTP, signedIn, null, 2))
                false -> showMessage(otpCallback?.errorMessage ?: getString(R.string.login_failed))
                null -> {}
            }
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    /** What the screen that opened sign-in asked for: */
    val isFirstLaunch get() = intent.getBooleanExtra(LoginSuccessHandler.EXTRA_FIRST_LAUNCH, false)
    val isGuestMode get() = intent.getBooleanExtra(LoginSuccessHandler.EXTRA_GUEST_MODE, false)
    val deeplink: String? get() = intent.getStringExtra(LoginSuccessHandler.EXTRA_DEEPLINK)
    @Suppress("DEPRECATION")
    val location: Location? get() = intent.getParcelableExtra(LoginSuccessHandler.EXTRA_LOCATION)

    fun getLoginSuccessHandler() = LoginSuccessHandler(this)

    /** Whether a sign-in request is on its way. */
    val loginInProgress: Boolean get() = LoginHelper.loadingLiveData.value == true

    val trackingSource: String get() = TRACKING_SOURCE

    fun trackingExtras(): Map<String, String> =
        mapOf("is_first_launch" to isFirstLaunch.toString(), "is_guest_mode" to isGuestMode.toString())

    fun loginEventTracker(): LoginEventTracker = LoginEventTracker

    /** Clears the last message before another sign-in option is tried. */
    fun prepareForLogin() {
        showMessage(null)
    }

    fun startFacebookLogin() {
        FacebookHelper.reset()
        if (facebookAuthHelper == null) {
            facebookAuthHelper = FacebookAuthHelper(this)
        }
        facebookAuthHelper?.authenticate(FacebookLinkCallback(this, null))
    }

    /** The email option leads to the sign-in form: the phone number field takes the focus. */
    fun openLoginPage(view: View) {
        phoneInput.requestFocus()
    }

    private fun phoneNumber() = phoneInput.text.toString()

    fun showMessage(message: String?) {
        runOnUiThread { messageView.text = message }
    }

    /** Runs [runnable] once the screen's views are laid out. */
    fun postNavigation(runnable: Runnable) {
        binding.root.post(runnable)
    }

    /** Keeps the session of a sign-up's answer; an answer without a token keeps nothing. */
    fun saveOauthResponse(response: OauthApiResponse?) {
        response?.accessToken?.takeIf { it.isNotEmpty() }?.let { CommonLib.onUserLoggedIn(it) }
    }

    /** Shows why a sign-up's answer carries no session; with [showSuccess], also a message that came with one. */
    fun handleLoginResponse(response: OauthApiResponse?, showSuccess: Boolean) {
        if (response?.accessToken.isNullOrEmpty()) {
            showMessage(response?.message ?: getString(R.string.login_failed))
        } else if (showSuccess) {
            showMessage(response?.message)
        }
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
            response.userDetail?.let { userDetail ->
                runOnUiThread {
                    val link = findViewById<Button>(R.id.facebook_link)
                    link.setOnClickListener(FacebookLinkClickListener(this@ZomatoActivity, userDetail))
                    link.visibility = View.VISIBLE
                }
            }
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
        /** Only a successful sign-in of a known kind takes the user on. */
        @JvmStatic
        fun shouldHandleLoginResult(source: LoginSource?, result: Any?): Boolean = source != null && result == true

        const val DEFAULT_COUNTRY_CODE = "91"
        const val DIET_KEY = "diet"
        const val EXTRA_LOGIN_OPTION_DISABLED = "login_option_disabled"
        const val TRACKING_SOURCE = "app_login"
    }
}
