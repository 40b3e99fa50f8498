package com.pelvarel.mobileapp.universalapplication.features.account.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

/**
 * The trailing icon of the account tab's rows (and the saved-address rows that reuse it), tinted
 * with the theme's icon colour.
 */
@Composable
fun TrailingIcon(icon: Int) {
    Icon(
        painter = painterResource(id = icon),
        contentDescription = null,
        tint = FLTheme.colors.icon
    )
}
