package com.facebook

import org.json.JSONObject

/**
 * Stand-in for the Facebook SDK's graph request (the SDK is not served here; no graph server is
 * reached): [d_2] is told the JSON object and response a request got.
 */
class GraphRequest {
    interface d_2 {
        fun f(response: JSONObject?, responseGraph: GraphResponse?)
    }
}
