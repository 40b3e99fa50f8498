/*
 * Declares the SecretDrawer composable, which reads BuildConfigValues from the
 * LocalBuildConfigValues composition local at its call site.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer

import androidx.compose.runtime.Composable
import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.pelvarel.mobileapp.universalapplication.common.ui.LocalBuildConfigValues

@Composable
fun SecretDrawer()
{
    val buildConfig: BuildConfigValues = LocalBuildConfigValues.current
}
