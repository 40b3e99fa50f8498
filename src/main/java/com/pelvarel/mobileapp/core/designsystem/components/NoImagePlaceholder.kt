/*
 * Fills all the space its parent allows with the theme's placeholder background colour and draws
 * the noImage icon from PelvaRelIcons across that same area.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

@Composable
fun NoImagePlaceholder() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(FLTheme.palette.placeholderBackground),
    ) {
        // The icon is sized to the whole box, and Image's default scaling keeps its aspect ratio
        // within that area.
        Image(
            painter = painterResource(id = PelvaRelIcons.noImage),
            contentDescription = "",
            modifier = Modifier.fillMaxSize().align(Alignment.Center),
        )
    }
}
