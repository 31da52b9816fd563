/*
 * Sends one Retrofit form post of the preferences map on the IO dispatcher, wrapped in a 5 second
 * timeout. It then reports exactly one outcome to the listener: onTimeout when the timeout fires,
 * onSuccess when the body's status is "success", and onFailure otherwise.
 */
package com.library.zomato.ordering.preferences.domain

import com.library.zomato.commonskit.CommonsKitInstance
import com.library.zomato.ordering.preferences.data.SavePreferencesResponseData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import retrofit2.awaitResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Saves the user's preferences on the backend and tells a [SaveListener] how it went.
 */
object UserPreferenceSaveHelper {
    const val TIMEOUT_MS = 5_000L

    interface SaveListener {
        suspend fun onSuccess(data: SavePreferencesResponseData)

        fun onTimeout()

        fun onFailure()
    }

    interface PreferencesService {
        @FormUrlEncoded
        @POST("preferences/save")
        fun save(@FieldMap preferences: Map<String, String>): retrofit2.Call<SavePreferencesResponseData>
    }

    suspend fun save(preferences: Map<String, String>, listener: SaveListener) {
        val result = try {
            withTimeout(TIMEOUT_MS) {
                withContext(Dispatchers.IO) {
                    CommonsKitInstance.getService(PreferencesService::class.java).save(preferences).awaitResponse().body()
                }
            }
        } catch (e: TimeoutCancellationException) {
            listener.onTimeout()
            return
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Network and parsing errors become null and end in onFailure, just like an empty body
            // or a status other than "success".
            null
        }
        if (result != null && result.status == "success") listener.onSuccess(result) else listener.onFailure()
    }
}
