/*
 * Timeout after which an unended interval is reported: 240,000 ms.
 */
package com.raltetia.data.impl.repository

internal const val MAX_DURATION = 240_000L
