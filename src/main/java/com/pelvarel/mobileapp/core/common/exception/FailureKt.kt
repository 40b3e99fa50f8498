/*
 * Maps any Throwable to a Failure by checking its runtime type.
 */
@file:JvmName("FailureKt")

package com.pelvarel.mobileapp.core.common.exception

fun Throwable.toFailure(): Failure {
    return when (this) {
        is NoDataErrorResult -> Failure.NoFailure
        is NetworkUnavailableErrorResult -> Failure.NetworkConnectionFailure
        is ClientRequestErrorResult -> Failure.ApiRequestFailure(error)
        is ServerResponseErrorResult -> Failure.ServerFailure
        is Failure.ApolloResponseError -> Failure.ApolloResponseError(message, code)
        else -> Failure.UnknownFailure
    }
}
