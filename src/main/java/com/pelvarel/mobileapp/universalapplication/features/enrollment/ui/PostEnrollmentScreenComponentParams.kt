/*
 * Bundles the painters, texts, button labels, click handlers and image scaling that
 * PostEnrollmentScreen takes, filled positionally by its callers.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/**
 * Both click handlers default to null, and the failure screen passes null for the tertiary label
 * and the dashboard click.
 */
data class PostEnrollmentScreenComponentParams(
    val titlePainterResource: Painter,
    val screenPainterResource: Painter,
    val textHeading: String,
    val textDescription: String,
    val primaryBtnLabel: String?,
    val tertiaryBtnLabel: String?,
    val onPrimaryBtnClick: (() -> Unit)? = null,
    val visitFlxDashBoardClick: (() -> Unit)? = null,
    val imageContentScale: ContentScale
)
