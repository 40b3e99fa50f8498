/*
 * Injectable class that receives build configuration values through its constructor and declares
 * no members.
 */
package com.pelvarel.mobileapp.core.common.logging

import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import javax.inject.Inject

class LoggingManager @Inject constructor(buildConfigValues: BuildConfigValues)
