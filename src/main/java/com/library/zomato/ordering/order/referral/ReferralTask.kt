/*
 * Runs one referral fetch as an AsyncTask. onPreExecute marks the helper busy on the main thread.
 * doInBackground posts the params as a form body with a new OkHttp client. onPostExecute hands the
 * body, or null, back to the helper, which frees it for the next fetch.
 */
package com.library.zomato.ordering.order.referral

import android.os.AsyncTask
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/** Posts [params] to [url] off the main thread and gives [helper] the answer (null when it failed). */
@Suppress("DEPRECATION")
class ReferralTask(
    private val helper: ReferralHelper,
    private val url: String,
    private val params: Map<String, String>
) : AsyncTask<Void, Void, String?>() {
    override fun onPreExecute() {
        helper.onFetchStarted()
    }

    override fun doInBackground(vararg args: Void?): String? {
        val body = FormBody.Builder().apply { params.forEach { (key, value) -> add(key, value) } }.build()
        return try {
            // use closes the response on every path. A non-successful status yields null, the same
            // as an IOException.
            OkHttpClient().newCall(Request.Builder().url(url).post(body).build()).execute().use { response ->
                if (response.isSuccessful) response.body?.string() else null
            }
        } catch (e: IOException) {
            null
        }
    }

    override fun onPostExecute(result: String?) {
        helper.onFetched(result)
    }
}
