/*
 * Sealed base for error results; every subclass is also a throwable Exception.
 */
package com.pelvarel.mobileapp.core.common.exception

sealed class ErrorResult : Exception()
