package com.raltetia.data.impl.repository

import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.core.utilities.TimeProvider
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The placement session shared by the repositories: the id the service gave, the signal token of
 * the last experience, and when the session expires (sdkConfig.sessionTimeoutMillis after its last
 * use). A request made after expiry goes out without a session id.
 */
@Singleton
internal class SessionStore @Inject constructor(
    private val timeProvider: TimeProvider,
    private val sdkConfig: RoktSdkConfig,
) {
    var sessionId: String? = null

    var expiry: Long = 0L
        private set

    private var token: String = ""

    fun refreshExpiry() {
        expiry = System.currentTimeMillis() + sdkConfig.sessionTimeoutMillis
    }

    fun getToken(): String = token

    fun setToken(value: String) {
        token = value
    }
}
