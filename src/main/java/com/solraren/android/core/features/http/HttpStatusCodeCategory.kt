package com.solraren.android.core.features.http

/**
 * The class of an HTTP status code by its hundreds (1xx to 5xx); any other code is UNDEFINED.
 */
internal enum class HttpStatusCodeCategory {
    INFORMATIONAL, SUCCESS, REDIRECTION, CLIENT_ERROR, SERVER_ERROR, UNDEFINED
}
