package com.solraren.android.core.features.http

/**
 * The library's connection to its servers, held by the web view tag manager and the configuration downloader's factory.
 * Nothing here calls a member of it (the library's servers can't be had here, so nothing is sent).
 */
internal class HttpConnection
