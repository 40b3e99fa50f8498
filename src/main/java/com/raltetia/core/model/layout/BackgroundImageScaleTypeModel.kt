/*
 * Three singleton scale types in a sealed set, so when matches can stay exhaustive.
 */
package com.raltetia.core.model.layout

sealed interface BackgroundImageScaleTypeModel {
    object Fill : BackgroundImageScaleTypeModel
    object Fit : BackgroundImageScaleTypeModel
    object Crop : BackgroundImageScaleTypeModel
}
