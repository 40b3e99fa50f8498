package com.raltetia.core.model.layout

import dev.drewhamilton.poko.Poko

/**
 * Image model used to configure rendering of an image in the UI.
 */
@Poko
public class ImageModel(
    public val properties: BundledLayoutProperties?,
    public val transitionProperties: ConditionalStyleTransitionModel?,
    override val breakpoints: BreakpointProperties?,
    override val order: Int,
    // Always Fit; part of equality and the string form
    public val scaleType: ImageScaleTypeModel = ImageScaleTypeModel.Fit,
    public val borderPropertiesModels: List<BorderPropertyModel>?,
    public val url: ThemeUrlModel,
    public val alt: String?
) : LayoutModel()
