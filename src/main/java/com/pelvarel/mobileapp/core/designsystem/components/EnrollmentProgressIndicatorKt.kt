/*
 * Centres a full-width row holding a LazyRow whose item content is an EnrollmentProgressLambda
 * built from the step count, the current step and the current context.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

@Composable
fun EnrollmentProgressIndicator(currentStep: Int, totalSteps: Int) {
    val context = LocalContext.current
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The lambda is rebuilt only when currentStep, totalSteps or context changes, so
        // recompositions with the same values pass LazyRow the same instance. Note that totalSteps
        // is passed before currentStep.
        val rowContent = remember(currentStep, totalSteps, context) {
            EnrollmentProgressLambda(totalSteps, currentStep, context)
        }
        // At runtime this cast checks only that the object is a one-argument function; the
        // LazyListScope receiver type is not verified.
        @Suppress("UNCHECKED_CAST")
        LazyRow(content = rowContent as LazyListScope.() -> Unit)
    }
}
