/*
 * Error result wrapping a ServerError; toFailure drops those details and returns ServerFailure.
 */
package com.pelvarel.mobileapp.core.common.exception

data class ServerResponseErrorResult(val error: ServerError) : ErrorResult()
