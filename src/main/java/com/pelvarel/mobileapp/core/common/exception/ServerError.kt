/*
 * Holds a server's integer code and its message, which may be null.
 */
package com.pelvarel.mobileapp.core.common.exception

data class ServerError(
    val code: Int,
    val message: String?
)
