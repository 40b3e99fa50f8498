/*
 * Maps image layout options onto Compose types: a default content scale, and the alignment for a
 * background image position.
 */
package com.raltetia.core.uimodel

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale

import com.raltetia.core.model.layout.BackgroundImagePositionModel
import com.raltetia.core.model.layout.ImageScaleTypeModel

internal fun getDefaultContentScale(): ContentScale {
    // The scale type is fixed to Fit, so this always returns ContentScale.Fit. The other branches
    // map Crop to Crop and Fill to FillBounds.
    val scaleType: ImageScaleTypeModel = ImageScaleTypeModel.Fit
    return when (scaleType) {
        ImageScaleTypeModel.Crop -> ContentScale.Crop
        ImageScaleTypeModel.Fill -> ContentScale.FillBounds
        ImageScaleTypeModel.Fit -> ContentScale.Fit
    }
}

/**
 * Left and Right map to Start and End alignments, which Compose mirrors in right-to-left layouts.
 * Every position maps to the matching edge centre or corner.
 */
internal fun BackgroundImagePositionModel.toAlignment(): Alignment = when (this) {
    BackgroundImagePositionModel.Left -> Alignment.CenterStart
    BackgroundImagePositionModel.Right -> Alignment.CenterEnd
    BackgroundImagePositionModel.Top -> Alignment.TopCenter
    BackgroundImagePositionModel.Bottom -> Alignment.BottomCenter
    BackgroundImagePositionModel.BottomLeft -> Alignment.BottomStart
    BackgroundImagePositionModel.BottomRight -> Alignment.BottomEnd
    BackgroundImagePositionModel.Center -> Alignment.Center
    BackgroundImagePositionModel.TopLeft -> Alignment.TopStart
    BackgroundImagePositionModel.TopRight -> Alignment.TopEnd
}
