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

    // A flag whose default is false stays off; otherwise only an override of true enables it.
    fun isFlagEnabled(flagName: String): Boolean =
        if (defaultFlags[flagName] == false) false
        else flagOverrides[flagName] ?: false
}
