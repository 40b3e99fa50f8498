package com.pelvarel.mobileapp.core.data.onboarding.datasource

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Holds the application Context, so injecting this never retains an Activity.
 */
class OnboardingManager @Inject constructor(@ApplicationContext private val context: Context)
