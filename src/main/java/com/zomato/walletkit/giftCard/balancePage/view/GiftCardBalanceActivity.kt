/*
 * Builds a vertical layout with a title view above the claim fragment's container, and adds the
 * fragment on a fresh start. Claims go straight to the backend through OkHttp. Success posts true
 * to refreshPage, which is observed with this activity as lifecycle owner. A network failure or an
 * unsuccessful response hides the fragment's loader and shows a toast on the main thread. The
 * fragment calls into the activity through the Interaction interface.
 */
package com.zomato.walletkit.giftCard.balancePage.view

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.application.zomato.R
import com.library.zomato.commonskit.RetrofitHelper
import com.library.zomato.ordering.orderForSomeOne.view.SwitchingObserver
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * The gift card balance page: it hosts the claim page (its extras are the claim page's arguments).
 * A card claimed with the backend loads the page again ([refreshPage]) to show the new balance.
 */
class GiftCardBalanceActivity : AppCompatActivity(), GiftCardClaimFragment.Interaction {
    var titleView: TextView? = null
    val refreshPage = MutableLiveData<Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            titleView = TextView(context).also { addView(it) }
            addView(FrameLayout(context).apply { id = R.id.gift_card_claim_container })
        })
        // Only on a fresh start: after recreation the fragment manager restores the claim fragment
        // itself, and a replace here would discard it and its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.gift_card_claim_container, GiftCardClaimFragment().apply { arguments = intent.extras })
                .commit()
        }
        refreshPage.observe(this, SwitchingObserver(this, 20))
    }

    override fun setHeaderTitle(title: String) {
        titleView?.text = title
    }

    override fun onClaimClicked(cardNumber: String, pin: String) {
        // The card number and PIN are sent form-encoded as card_number and pin, appended to the
        // helper's base URL plus gift_card/claim.
        val body = FormBody.Builder().add("card_number", cardNumber).add("pin", pin).build()
        val request = Request.Builder().url(RetrofitHelper.baseUrl() + "gift_card/claim").post(body).build()
        // OkHttp calls back off the main thread, which is why postValue and runOnUiThread are used
        // before touching LiveData or views.
        OkHttpClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = runOnUiThread { onClaimFailed() }

            // use closes the response on both the success and the failure branch.
            override fun onResponse(call: Call, response: Response) = response.use {
                if (it.isSuccessful) refreshPage.postValue(true) else runOnUiThread { onClaimFailed() }
            }
        })
    }

    private fun onClaimFailed() {
        // The fragment may be gone when the call ends; the as? cast then leaves the loader
        // untouched, but the toast is still shown.
        val claimPage = supportFragmentManager.findFragmentById(R.id.gift_card_claim_container) as? GiftCardClaimFragment
        claimPage?.loaderView?.visibility = View.GONE
        Toast.makeText(this, R.string.h7_gift_card_claim_failed, Toast.LENGTH_SHORT).show()
    }
}
