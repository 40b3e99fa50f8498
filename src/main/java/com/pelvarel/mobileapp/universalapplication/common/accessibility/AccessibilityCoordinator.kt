/*
 * Holds composable content back until a single check of the system accessibility manager finishes.
 * If spoken-feedback services are enabled, the content appears after delayMillis; in every other
 * case it appears as soon as the check runs.
 */
package com.pelvarel.mobileapp.universalapplication.common.accessibility

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.delay

/**
 * Defers rendering of content until the Accessibility Services are ready.
 * When spoken-feedback services are enabled, content appears after [delayMillis].
 */
@Composable
fun AccessibilityAwareContent(
    enabled: Boolean = true,
    delayMillis: Long = 1000L,
    content: @Composable () -> Unit
) {


    val context = LocalContext.current
    // Starts false, so content is absent on the first composition in all cases; remember keeps the
    // flag across recompositions.
    val isAccessibilityReady = remember { mutableStateOf(false) }

    // Keyed on Unit, the check runs once each time this enters composition, so later changes to
    // delayMillis do not restart it.
    LaunchedEffect(Unit) {
        val accessibilityManager =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

        if (accessibilityManager.isEnabled) {
            val accessibilityServices =
                accessibilityManager.getEnabledAccessibilityServiceList(
                    AccessibilityServiceInfo.FEEDBACK_SPOKEN
                )
            // Only this branch waits; both other paths set the flag at once.
            if (accessibilityServices.isNotEmpty()) {
                delay(delayMillis)
                isAccessibilityReady.value = true
            }else{
                isAccessibilityReady.value = true
            }

        } else {
            //Allow to render immediate if Accessibility not enabled
            isAccessibilityReady.value= true
        }
    }

    // Reading the state here makes this function recompose and show the content when the flag
    // turns true.
    if (isAccessibilityReady.value) {
        content()
    }
}
