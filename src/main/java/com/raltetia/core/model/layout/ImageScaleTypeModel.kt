/*
 * Three image scaling choices as singletons; ImageModel defaults to Fit.
 */
package com.raltetia.core.model.layout

public sealed interface ImageScaleTypeModel {
    public object Fit : ImageScaleTypeModel
    public object Fill : ImageScaleTypeModel
    public object Crop : ImageScaleTypeModel
}
