/*
 * Reports the outcome of saving a preference back to the login flow. Each outcome records an API
 * status through DietaryPreferenceTracker and then runs the supplied runnable, so the caller
 * continues whether the save succeeded, timed out or failed. Only success also hands the response
 * to onResult and may show a toast.
 */
package com.application.zomato.login

import com.application.zomato.data.DietaryPreferenceData
import com.library.zomato.ordering.preferences.data.SavePreferencesResponseData
import com.library.zomato.ordering.preferences.domain.UserPreferenceSaveHelper
import com.library.zomato.ordering.utils.ToastUtils
import com.zomato.commons.logging.ExceptionLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DietaryPreferenceSaveCallback(
    val runnable: Runnable,
    val onResult: (SavePreferencesResponseData) -> Unit,
    val preferenceData: DietaryPreferenceData?
) : UserPreferenceSaveHelper.SaveListener {
    /**
     * On success, onResult runs before the runnable. Only after both does the toast step run, and
     * it switches to Dispatchers.Main to show the toast.
     */
    override suspend fun onSuccess(data: SavePreferencesResponseData) {
        DietaryPreferenceTracker.trackApiStatus("api_success")
        onResult.invoke(data)
        runnable.run()
        // The toast is skipped when preferenceData, its loadingText or the list is null or empty.
        // Otherwise the text of one random entry is shown, and any exception thrown while showing
        // it is logged instead of propagating.
        preferenceData?.loadingText?.takeIf { it.isNotEmpty() }?.let { loadingText ->
            withContext(Dispatchers.Main) {
                try {
                    ToastUtils.showToast(loadingText.random()?.text)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        }
    }

    override fun onTimeout() {
        DietaryPreferenceTracker.trackApiStatus("api_timeout")
        runnable.run()
    }

    override fun onFailure() {
        DietaryPreferenceTracker.trackApiStatus("api_failure")
        runnable.run()
    }
}
