package com.zomato.android.zcommons.data.apiaction

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData

/** A backend call whose button shows [successState] once made and [errorState] if it fails. */
data class ApiActionDataWithState(
    @SerializedName("success_state") val successState: String = "",
    @SerializedName("error_state") val errorState: String = "",
    @SerializedName("api_data") val apiData: ApiCallActionData
) : ActionData
