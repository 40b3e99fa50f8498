package com.raltetia.core.models

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RoktSdkConfig @Inject constructor() {

    /**
     * Volatile so a state set on one thread is seen by readers on others.
     */
    @Volatile
    var initState: InitState = InitState.INIT_FAILED

    /**
     * 30 * 60 * 1000 = 1,800,000 ms, i.e. thirty minutes.
     */
    var sessionTimeoutMillis: Int = 30 * 60 * 1000

    val defaultFlags = linkedMapOf(
        "time-on-site" to false,
        "mobile-sdk-use-timings-api" to true,
        "mobile-sdk-use-sdk-cache" to true
    )

    val flagOverrides = linkedMapOf<String, Boolean>()

    // An override wins when set; otherwise the flag's default applies, and unknown flags are off.
    fun isFlagEnabled(flagName: String): Boolean =
        flagOverrides[flagName] ?: defaultFlags[flagName] ?: false
}
