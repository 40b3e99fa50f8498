package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

/**
 * Top bar of the secret drawer's screens: the title, and when backArrowClicked is set a back arrow
 * that navigates up in the secret screen's own nav host.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppBar(
    navController: NavHostController,
    title: String,
    backArrowClicked: Boolean,
) {
    CenterAlignedTopAppBar(
        title = { Text(text = title, style = FLTheme.typography.title) },
        navigationIcon = {
            if (backArrowClicked) {
                IconButton(onClick = { navController.navigateUp() }) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        },
    )
}
