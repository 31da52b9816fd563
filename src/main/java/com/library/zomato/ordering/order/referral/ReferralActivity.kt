/*
 * Builds the referral page from the promo code extra. The presenter holds the code and a share
 * listener. The referral helper is pointed at the base URL plus "referral", gets the code as its
 * one parameter, and receives the presenter's listener. A single button, set as the whole content,
 * dispatches its taps to this activity.
 */
package com.library.zomato.ordering.order.referral

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.ReferralShareListener
import com.application.zomato.R
import com.library.zomato.commonskit.RetrofitHelper
import com.library.zomato.ordering.menucart.rv.viewholders.ClickDispatcher

/** The referral page: its button shares the user's promo code ([EXTRA_PROMO_CODE]), when there is one. */
class ReferralActivity : AppCompatActivity() {
    class Presenter(val promoCode: String?, val shareListener: Any?) {
        /**
         * True only for a non-null, non-empty code, so a missing extra and an empty one both turn
         * sharing off.
         */
        val shareEnabled: Boolean get() = !promoCode.isNullOrEmpty()
    }

    lateinit var presenter: Presenter
    lateinit var referralHelper: ReferralHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = Presenter(intent.getStringExtra(EXTRA_PROMO_CODE), ReferralShareListener(this))
        // The presenter has to be assigned first, because the helper reads both its code and its
        // listener. orEmpty keeps the map's value non-null when the extra is absent.
        referralHelper = ReferralHelper(RetrofitHelper.baseUrl() + "referral", mapOf("promo_code" to presenter.promoCode.orEmpty()))
            .apply { listener = presenter.shareListener }
        setContentView(Button(this).apply {
            setText(R.string.referral_share)
            setOnClickListener(ClickDispatcher(this@ReferralActivity, 20))
        })
    }

    companion object {
        const val EXTRA_PROMO_CODE = "promo_code"
    }
}
