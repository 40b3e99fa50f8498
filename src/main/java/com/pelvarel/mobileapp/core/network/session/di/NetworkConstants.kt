package com.pelvarel.mobileapp.core.network.session.di

/**
 * Qualifier names of the session network bindings.
 */
object NetworkConstants {
    const val SESSION_OKHTTP_CLIENT = "session_okhttp_client"
    const val SESSION_RETROFIT = "session_retrofit"
}
