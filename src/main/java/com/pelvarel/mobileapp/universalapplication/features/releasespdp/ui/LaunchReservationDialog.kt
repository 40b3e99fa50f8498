/*
 * Shows the "launch reservation blocked" alert. It holds no visibility state of its own: it reads
 * the flag from the screen state and reports closing back to the caller through the callback.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.FLAlertDialog
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.ReleasesPDPState

@Composable
internal fun LaunchReservationDialog(
	releasesPDPState : ReleasesPDPState,
    showLaunchReservationBlockedDialog : (isShow: Boolean) -> Unit){
	// The dialog is visible only while isShowLaunchReservationBlockedDialog is true. Pressing
	// Close calls the callback with false, and the dialog hides once the owner updates that state
	// field.
	FLAlertDialog(
		isVisible = releasesPDPState.isShowLaunchReservationBlockedDialog,
		icon = painterResource(PelvaRelIcons.reservationBlocked),
		title = getComposeLocalizedString(AppResources.string.launch_reservation_is_blocked_text),
		description = getComposeLocalizedString(AppResources.string.launch_reservation_description_text),
		primaryButtonText = getComposeLocalizedString(AppResources.string.close),
		onPrimaryClick = {
            showLaunchReservationBlockedDialog(false)
		},
	)
}
