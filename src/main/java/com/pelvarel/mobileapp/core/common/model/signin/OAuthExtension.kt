/*
 * Works out when an OauthToken should be refreshed and when it expires, from its expiresIn seconds
 * and a stored millisecond timestamp. Call withTimestamps first: it sets timestamp and
 * refreshTime, which the other properties read, and they return null, false or zero when those
 * fields are missing. Expiry and refresh dates are rebuilt through whole seconds, so any part of a
 * second is dropped.
 */
package com.pelvarel.mobileapp.core.common.model.signin

import java.util.Date

fun OauthToken.withTimestamps(nowMillis: Long = System.currentTimeMillis()): OauthToken {
    // A 3600 s token issued at N gives expiresAt N+3,600,000 ms; half of that lifetime (1,800,000)
    // is capped at 120,000, so refresh is at N+3,480,000. A 4 s token gives a preferred time of
    // N+2,000, which is raised to the 5 s floor N+5,000 and then capped at its expiry, N+4,000. A
    // null expiresIn leaves refreshTime null.
    val refreshTime = expiresIn
        ?.let { seconds -> nowMillis + (seconds * MILLIS_IN_SECOND) }
        ?.let { expiresAt ->
            val refreshWindow = (expiresAt - nowMillis)
                .div(2)
                .coerceAtMost(REFRESH_MARGIN_MILLIS)

            val preferredRefreshTime = expiresAt - refreshWindow
            val earliestRefreshTime = nowMillis + MIN_REFRESH_DELAY_MILLIS

            preferredRefreshTime.coerceAtLeast(earliestRefreshTime).coerceAtMost(expiresAt)
        }

    return copy(
        timestamp = nowMillis,
        refreshTime = refreshTime,
    )
}

val OauthToken.isAccessTokenExpired: Boolean
    get() {
        val token = accessToken
        if (token.isNullOrEmpty()) return true

        val expireDate = accessTokenExpireDate
        val now = Date().time
        // A token that is present but has no expiry that can be worked out counts as not expired.
        return expireDate != null && now >= expireDate.time
    }


/**
 * The time in seconds left until the access token expires.
 * This will return a value greater than 0 if the expiry lies
 * in the future. If the token has no expiry date, or the expiry is now
 * or in the past, the value returned here will be 0.
 */
val OauthToken.remainingTimeoutSeconds: Long
    get() {
        val expireDate = accessTokenExpireDate ?: return 0
        val timeout = expireDate.time - Date().time
        return if (timeout <= 0) 0 else timeout / SECONDS
    }


val OauthToken.shouldRefresh: Boolean
    get() {
        val now = Date().time
        val refresh = refreshDate
        return refresh != null && now >= refresh.time
    }

val OauthToken.accessTokenExpireDate: Date?
    get() {
        val expireTime = expireTime ?: return null
        return Date(expireTime.times(SECONDS))
    }


val OauthToken.expireTime: Long?
    get() {
        val timeStamp = timeStampSeconds ?: return null
        // Seconds since the epoch: the timestamp cut to whole seconds plus expiresIn, or null if
        // either one is missing.
        return (expiresIn ?: return null) + timeStamp
    }

val OauthToken.refreshDate: Date?
    get() {
        val refreshTimeSeconds = refreshTimeSeconds ?: return null
        return Date(refreshTimeSeconds.times(SECONDS))
    }

val OauthToken.refreshTimeSeconds: Long?
    get() {
        return refreshTime?.div(SECONDS)
    }

val OauthToken.timeStampSeconds: Long?
    get() {
        return timestamp?.div(SECONDS)
    }

fun OauthToken.isRefreshDateRequired(): Date {
    // With no refresh time this gives the epoch itself, not null.
    val timestamp = (refreshTimeSeconds ?: DEFAULT_SECOND) * SECONDS
    return Date(timestamp)
}

private const val SECONDS = 1_000
private const val DEFAULT_SECOND = 0L
private const val MILLIS_IN_SECOND = 1000L
private const val REFRESH_MARGIN_MILLIS = 2 * 60 * 1000L
private const val MIN_REFRESH_DELAY_MILLIS = 5_000L
