/*
 * Renders the full-screen error component, with its content resolved from the given Failure by
 * resolveFailure on default FLFullScreenErrorComponentParams.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui

import androidx.compose.runtime.Composable

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.designsystem.components.FLFullScreenErrorComponent
import com.pelvarel.mobileapp.core.designsystem.components.FLFullScreenErrorComponentParams

@Composable
fun ShowFullScreenError(failure: Failure) {
    FLFullScreenErrorComponent(
        FLFullScreenErrorComponentParams().resolveFailure(failure = failure)
    )
}
