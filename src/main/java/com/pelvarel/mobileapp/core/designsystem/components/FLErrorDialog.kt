/*
 * Shows an error alert built from ErrorDialogParams, falling back to localized generic text when
 * the params carry no usable title or description.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.DrawableResources

@Composable
fun ErrorDialog(params: ErrorDialogParams, title: String = getComposeLocalizedString(DrawableResources.string.title_error_code), onDismiss: () -> Unit) {
    val errorIcon = painterResource(DrawableResources.drawable.ic_more_info)
    // For example, a title prefix and a params.title of "E42" give "prefix E42". A null or blank
    // params.title drops the prefix and shows a generic message instead.
    val errorTitle = if (params.title.isNullOrBlank()) getComposeLocalizedString(DrawableResources.string.something_went_wrong) else "$title ${params.title}"
    // The !! cannot fail, because this branch runs only when the description is not blank, and a
    // non-blank value is also non-null.
    val errorDescription = if (params.description.isNullOrBlank()) getComposeLocalizedString(DrawableResources.string.label_technical_difficulties) else params.description!!
    FLAlertDialog(
        true,
        icon = errorIcon,
        title = errorTitle,
        description = errorDescription,
        primaryButtonText = getComposeLocalizedString(DrawableResources.string.close),
        onDismiss = onDismiss
    )
}
