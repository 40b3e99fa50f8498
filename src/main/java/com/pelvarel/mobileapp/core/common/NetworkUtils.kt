/*
 * Holds fixed lists of server error codes and message strings, grouped by the kind of failure each
 * list names; nothing here compares them against a response.
 */
package com.pelvarel.mobileapp.core.common

object NetworkUtils {
    val badRequestCodes = listOf(10024, 10025,13150)

    val unauthorizedCodes = listOf(11005)

    val invalidTokenMessages = listOf("Invalid access token")

    val authErrorMessages = listOf(
        "requires full authentication",
        "InvalidTokenError",
        "Invalid access token",
        "Access token expired"
    )

    /**
     * Shares "InvalidTokenError" and "Invalid access token" with authErrorMessages, so one message
     * can match both lists.
     */
    val unauthorizedMessages = listOf(
        "unauthenticated",
        "oauthtoken",
        "InvalidTokenError",
        "Invalid access token",
        "Token not found",
        "Session not found"
    )

    val authErrorCodes = listOf(20000,20002,20003,20013,20016,20006)

    val invalidSessionCodes = listOf(23001,23002,23003)

    val retryErrorCodes = listOf(11008, 11009)

    val serviceErrorCodes = listOf(25505,43004,43003,50057,50009,50003,50072)
}
