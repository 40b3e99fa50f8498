/*
 * Holds the per-failure switches that resolveDialogParams checks before it builds a dialog.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui

/**
 * With the defaults, network connection, unknown, GraphQL and null failures produce no dialog.
 */
data class UIErrorHandlerParams(
    val showOnNetworkConnection: Boolean = false,
    val showOnServerFailure: Boolean = true,
    val showOnUnauthorizedFailure: Boolean = false,
    val showOnUnknownFailure: Boolean = false,
    val showOnNoFailure: Boolean = false,
    val showOnApiRequestFailure: Boolean = true,
    val showOnEmptyResponse: Boolean = false,
    val showOnUnknownError: Boolean = false,
    val showGraphQlRequestFailure: Boolean = false
)
