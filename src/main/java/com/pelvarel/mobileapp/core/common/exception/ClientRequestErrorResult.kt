/*
 * ErrorResult subtype carrying one ApiError as its only data.
 */
package com.pelvarel.mobileapp.core.common.exception

data class ClientRequestErrorResult(
    val error: ApiError,
) : ErrorResult()
