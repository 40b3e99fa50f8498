package com.solraren.android.core.utils

import org.json.JSONObject

/** The int under [key], or null when [json] has no such key or holds JSON null there. */
internal fun getIntOrNull(key: String, json: JSONObject): Int? =
    if (json.has(key) && !json.isNull(key)) json.getInt(key) else null

/** The string under [key], or null when [json] has no such key or holds JSON null there. */
internal fun getStringOrNull(key: String, json: JSONObject): String? =
    if (json.has(key) && !json.isNull(key)) json.getString(key) else null
