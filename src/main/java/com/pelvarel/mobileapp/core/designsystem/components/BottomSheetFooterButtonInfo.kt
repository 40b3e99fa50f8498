/*
 * Describes a bottom sheet footer: which buttons are used, their optional texts and their click
 * callbacks.
 */
package com.pelvarel.mobileapp.core.designsystem.components

data class BottomSheetFooterButtonInfo(
    val usePrimaryButton: Boolean = true,
    val useSecondaryButton: Boolean = false,
    val primaryButtonText: String?,
    val onPrimaryButtonClicked: () -> Unit,
    val secondaryButtonText: String? = null,
    val onSecondaryButtonClicked: () -> Unit
)
