package com.pelvarel.mobileapp.core.common

import android.content.Context
import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

class CrashlyticsManager @Inject constructor(
    val context: Context,
    private val buildConfigValues: BuildConfigValues
) {
    /**
     * Firebase must already be initialized when this is constructed, or getInstance fails.
     */
    val firebaseCrashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    /**
     * Adds a breadcrumb that is sent with the next crash or recorded exception.
     */
    fun log(message: String) = firebaseCrashlytics.log(message)

    fun recordException(throwable: Throwable) = firebaseCrashlytics.recordException(throwable)

    companion object
}
