/*
 * Holds one modifier per element of the full-screen error; each defaults to the empty Modifier and
 * is appended after that element's built-in tag and sizing.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.ui.Modifier

data class FLFullScreenErrorComponentModifierParams(
    val parentContainerModifier: Modifier = Modifier,
    val imageModifier: Modifier = Modifier,
    val titleTextModifier: Modifier = Modifier,
    val detailTextModifier: Modifier = Modifier,
    val actionButtonModifier: Modifier = Modifier
)
