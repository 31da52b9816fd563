package com.zomato.loginkit.model

/** Why a sign-in failed. */
enum class FailureReason {
    NULL_GRAPH_REQUEST_RESPONSE,
    NULL_GRAPH_REQUEST_JSON
}
