/*
 * Describes one top-bar action: its icon and content-description resource ids, its click handler,
 * an optional tint (null means none given) and a modifier for the icon.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.topbar

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

data class ActionItemData(
    val actionIconId: Int,
    val actionItemClick: () -> Unit,
    val actionIconContentDescriptionId: Int,
    val tint: Color? = null,
    val actionIconModifier: Modifier = Modifier
)
