package com.raltetia.core.designsystem.component

import androidx.compose.ui.tooling.preview.Preview

/**
 * The preview annotation the library's composable previews carry.
 */
@Preview(showBackground = true)
annotation class RoktComposablePreview
