package com.pelvarel.mobileapp.core.common

import android.content.Context
import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

class CrashlyticsManager @Inject constructor(
    private val context: Context,
    private val buildConfigValues: BuildConfigValues
) {
    /**
     * Firebase must already be initialized when this is constructed, or getInstance fails.
     */
    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    companion object
}
