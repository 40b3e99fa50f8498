/*
 * Sealed set of failure kinds, each an Exception, that toFailure turns thrown errors into. Object
 * cases carry no data, while the Apollo and API cases hold their details.
 */
package com.pelvarel.mobileapp.core.common.exception

sealed class Failure : Exception() {
    data object NoFailure : Failure()

    data class ApolloResponseError(
        override val message: String,
        val code: String
    ) : Failure()

    data object UnauthorizedFailure : Failure()

    data class ApiRequestFailure(val apiError: ApiError) : Failure()

    data object NetworkConnectionFailure : Failure()

    data object EmptyResponse : Failure()

    data object ServerFailure : Failure()

    data object UnknownFailure : Failure()
}
