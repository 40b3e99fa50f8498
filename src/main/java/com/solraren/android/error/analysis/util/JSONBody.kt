package com.solraren.android.error.analysis.util

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * A request or response body read as JSON for the API error rules: [json] is the body's JSONObject or JSONArray, or
 * null when there is no body or its text is not JSON.
 */
internal class JSONBody(text: String?) {
    val json: Any? = text?.trim()?.let { body ->
        try {
            when {
                body.startsWith("{") -> JSONObject(body)
                body.startsWith("[") -> JSONArray(body)
                else -> null
            }
        } catch (e: JSONException) {
            null
        }
    }
}
