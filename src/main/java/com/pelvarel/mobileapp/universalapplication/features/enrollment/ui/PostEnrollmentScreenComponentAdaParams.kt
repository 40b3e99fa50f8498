/*
 * Holds the image title, optional image, heading and description for the screen's ada text;
 * imgScreen defaults to null.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui

import androidx.compose.ui.graphics.painter.Painter

data class PostEnrollmentScreenComponentAdaParams(
    val imgTitle: String?,
    val imgScreen: Painter? = null,
    val heading: String?,
    val description: String?
)
