package com.solraren.android.core.utils

/** The throwable's stack trace as printed by printStackTrace, with its causes. */
internal fun Throwable.toStackTraceString(): String = stackTraceToString()
