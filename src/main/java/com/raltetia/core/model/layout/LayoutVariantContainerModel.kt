package com.raltetia.core.model.layout

/**
 * GroupedModel and OneByOneModel narrow children to ArrayList, while OverlayModel extends
 * LayoutModel directly.
 */
public sealed class LayoutVariantContainerModel : LayoutModel() {
    public abstract val children: ArrayList<LayoutModel>
}
