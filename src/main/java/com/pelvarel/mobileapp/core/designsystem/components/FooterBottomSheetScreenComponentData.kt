/*
 * Holds the settings for a footer's two buttons: which of them appear, whether each is enabled,
 * their labels and their click callbacks.
 */
package com.pelvarel.mobileapp.core.designsystem.components

data class FooterBottomSheetScreenComponentData(
    val useSecondaryButton: Boolean = false,
    val usePrimaryButton: Boolean = true,
    val isPrimaryButtonEnable: Boolean = true,
    val isSecondaryButtonEnable: Boolean = true,
    val primaryButtonText: String,
    val secondaryButtonText: String = "",
    val onPrimaryClick: (String) -> Unit,
    val onSecondaryClick: (String) -> Unit
)
