/*
 * Empty interface for HTTP request handlers; it declares no members.
 */
package com.solraren.android.core.features.http

internal interface HttpRequestHandler {
}
