/*
 * Draws one enrollment screen's header: a top bar with a back button, a step progress indicator,
 * and a centred description framed by spacers. The pieces are emitted in that order, so the
 * caller's layout decides how they stack. Back presses run exactly one of two caller callbacks.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.EnrollmentProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent

/**
 * currentStep and totalSteps reach the indicator unchecked; totalSteps defaults to 3.
 */
@Composable
fun EnrollmentHeader(
    navigateBack: () -> Unit,
    setViewModelState: () -> Unit,
    title: String,
    description: String,
    currentStep: Int,
    totalSteps: Int = 3,
    useViewModelState: Boolean = false,
) {
    // The empty actions list leaves the top bar without action items.
    CentreAlignedTopBarComponent(
        title = title,
        actions = ArrayList(),
        subtitle = getComposeLocalizedString(AppResources.string.ic_content_description_back),
        showBack = true,
        onBackClick = {
            if (useViewModelState) {
                // With useViewModelState true, only this callback runs per press and navigateBack
                // is skipped, so the caller handles leaving the step.
                setViewModelState.invoke()
            } else {
                navigateBack.invoke()
            }
        },
        textStyle = FLTheme.typography.topBarTitle,
    )
    EnrollmentProgressIndicator(
        currentStep = currentStep,
        totalSteps = totalSteps,
    )
    Spacer(modifier = Modifier.height(FLTheme.dimens.headerSpacing))
    // Fills the width so centred alignment applies across the whole row.
    Text(
        text = description,
        style = FLTheme.typography.bodyDescription,
        color = FLTheme.palette.descriptionText,
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
    )
    Spacer(modifier = Modifier.height(FLTheme.dimens.headerBottomSpacing))
}
