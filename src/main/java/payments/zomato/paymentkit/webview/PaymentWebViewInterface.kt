package payments.zomato.paymentkit.webview

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.zomato.gamification.trivia.lobby.DispatchRunnable
import java.lang.ref.WeakReference

/**
 * The bridge a payment page calls from its script: a url it asks for loads in the web view, on the
 * view's own thread.
 */
class PaymentWebViewInterface(val webViewReference: WeakReference<WebView>?) {
    @JavascriptInterface
    fun openUrl(url: String) {
        webViewReference?.get()?.post(DispatchRunnable(LOAD_URL, this, url))
    }

    companion object {
        const val LOAD_URL = 20
    }
}
