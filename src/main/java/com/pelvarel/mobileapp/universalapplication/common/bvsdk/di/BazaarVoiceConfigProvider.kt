/*
 * Singleton that gives the Bazaarvoice setup the application context, the build config values and
 * one shared Properties object, which is created empty on first access and reused after that.
 */
package com.pelvarel.mobileapp.universalapplication.common.bvsdk.di

import android.content.Context
import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Properties
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BazaarVoiceConfigProvider @Inject constructor(
    @ApplicationContext val context: Context,
    val buildConfigValues: BuildConfigValues
) {
    val properties: Properties by lazy {
        Properties()
    }
}
