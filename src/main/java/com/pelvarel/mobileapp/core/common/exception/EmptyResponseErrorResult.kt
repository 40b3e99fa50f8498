/*
 * Error result that carries a ServerError holding a code and optional message.
 */
package com.pelvarel.mobileapp.core.common.exception

data class EmptyResponseErrorResult(val error: ServerError) : ErrorResult()
