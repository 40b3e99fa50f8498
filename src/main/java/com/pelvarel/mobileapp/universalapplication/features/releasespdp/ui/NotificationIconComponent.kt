/*
 * Draws the notification icon centered in a box of the theme's icon size, with spacing added on
 * its end side. It has no parameters and is purely decorative.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

@Composable
fun NotificationIcon() {
	// Padding is applied before size, so the spacing sits outside the iconSize area; the total
	// width is iconSize plus spacing.
	Box(
		modifier = Modifier
			.padding(end = FLTheme.dimens.spacing)
			.size(FLTheme.dimens.iconSize),
		contentAlignment = Alignment.Center
	){
		Icon(
			painter = painterResource(PelvaRelIcons.notification),
			contentDescription = null,
			tint = FLTheme.palette.iconTint
		)
	}

}
